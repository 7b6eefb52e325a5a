// Stand-in: a shrunk billing-library log event (API failure).
package com.google.android.gms.internal.play_billing;

/** A failure event. */
public class zzga {
    public final int reason;
    public final int operation;
    public final int code;

    public zzga(int reason, int operation, int code) {
        this.reason = reason;
        this.operation = operation;
        this.code = code;
    }
}
