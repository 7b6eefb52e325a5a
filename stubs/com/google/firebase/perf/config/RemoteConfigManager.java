// Stand-in: Firebase Performance's remote-config manager (Firebase can't be had here); only its
// fetch-failure hook, which app.click.FailureLogListener calls.
package com.google.firebase.perf.config;

import android.util.Log;

/** Fetches Performance Monitoring's remote settings. */
public class RemoteConfigManager {
    /** A failed fetch is logged; the settings stay as they were. */
    public static void a(RemoteConfigManager manager, Exception e) {
        Log.w("FirebasePerformance", "Call to Remote Config failed: " + e.getMessage());
    }
}
