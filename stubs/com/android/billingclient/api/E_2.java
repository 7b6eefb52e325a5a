// Stand-in: the shrunk name of Play Billing's log-event factory.
package com.android.billingclient.api;

/** Builds a log event. */
public final class E_2 {
    private E_2() {
    }

    public static String a(int reason, int operation, i result) {
        return "reason " + reason + " operation " + operation + " code " + result.a;
    }
}
