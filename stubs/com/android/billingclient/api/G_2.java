// Stand-in: the shrunk name of Play Billing's table of results.
package com.android.billingclient.api;

/** Results the client gives without asking the store. */
public final class G_2 {
    public static final i j = new i(-1, "Service connection is disconnected.");
    public static final i OK = new i(0, "");
    public static final i UNAVAILABLE = new i(3, "Billing is unavailable.");

    private G_2() {
    }
}
