// Stand-in: a shrunk billing-library log record.
package com.google.android.gms.internal.play_billing;

/** A log record: client, failure and success parts. */
public class zzhe {
    public zzgu client;
    public zzga failure;
    public zzge success;

    public static zzhd zzy() {
        return new zzhd();
    }
}
