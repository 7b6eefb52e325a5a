// Stand-in: a shrunk billing-library log-record builder.
package com.google.android.gms.internal.play_billing;

/** Builds a log record. */
public class zzhd {
    final zzhe record = new zzhe();

    public void zzn(zzgu client) {
        record.client = client;
    }

    public void zzl(zzga failure) {
        record.failure = failure;
    }

    public void zzm(zzge success) {
        record.success = success;
    }

    public Object zzf() {
        return record;
    }
}
