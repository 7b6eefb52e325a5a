// Stand-in: the browser helper's splash-screen strategy (shrunk member name).
package com.google.androidbrowserhelper.trusted.splashscreens;

import browser.TabSession;
import r.e_2;

/** Prepares a launch, then runs it. */
public interface SplashScreenStrategy {
    void a(e_2 builder, TabSession session, Runnable onReady);
}
