// Stand-in: the browser helper's TwaLauncher (shrunk member names; no browser here).
package com.google.androidbrowserhelper.trusted;

import browser.TabSession;
import click.ClickRunnable;

/** Launches a trusted web activity in a session. */
public class TwaLauncher {
    public TabSession session;

    public void a(TabSession session, ClickRunnable onLaunched) {
        this.session = session;
        onLaunched.run();
    }
}
