// Stand-in: the browser helper's TwaLauncher (shrunk member names; no browser here): it opens the page with a view intent.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.content.Intent;
import browser.TabSession;
import r.e_2;

/** Launches a trusted web activity in a session. */
public class TwaLauncher {
    public final Context a;
    // The browser package that provides the session
    public final String b;
    // The established session, or null
    public TabSession f;

    public TwaLauncher(Context context, String providerPackage) {
        this.a = context;
        this.b = providerPackage;
    }

    /** Opens the builder's page, then runs the completion callback. */
    public void a(e_2 builder, Runnable onLaunched) {
        a.startActivity(new Intent(Intent.ACTION_VIEW, builder.uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (onLaunched != null) {
            onLaunched.run();
        }
    }

    /** What to do when no browser supports trusted web activities. */
    public interface FallbackStrategy {
        void a(Context context, e_2 builder, String providerPackage, Runnable onLaunched);
    }
}
