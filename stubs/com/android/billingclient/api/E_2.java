// Stand-in: the shrunk name of Play Billing's log-event factory.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzga;

/** Builds a failure log event. */
public final class E_2 {
    private E_2() {
    }

    public static zzga a(int reason, int operation, i result) {
        return new zzga(reason, operation, result.a);
    }
}
