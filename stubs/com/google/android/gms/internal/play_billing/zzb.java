// Stand-in: the shrunk name of the billing library's log helper.
package com.google.android.gms.internal.play_billing;

/** Billing logs. */
public final class zzb {
    private zzb() {
    }

    public static void zzl(String tag, String message, Throwable t) {
        android.util.Log.w(tag, message, t);
    }
}
