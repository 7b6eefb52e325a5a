// Stand-in: a shrunk billing-library log event (API success).
package com.google.android.gms.internal.play_billing;

/** A success event. */
public class zzge {
}
