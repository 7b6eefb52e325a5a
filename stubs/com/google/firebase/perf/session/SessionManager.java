// Stand-in: Firebase Performance's SessionManager (shrunk members; measures nothing).
package com.google.firebase.perf.session;

import android.content.Context;

/** Starts gauge collection for a session. */
public class SessionManager {
    public PerfSession current;

    public static void b(SessionManager manager, Context context, PerfSession session) {
        manager.current = session;
    }
}
