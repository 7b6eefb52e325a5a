// Stand-in: a shrunk billing-library log event (API failure).
package com.google.android.gms.internal.play_billing;

/** A failure event. */
public class zzga {
}
