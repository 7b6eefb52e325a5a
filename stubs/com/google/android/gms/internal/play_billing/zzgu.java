// Stand-in: a shrunk billing-library client description.
package com.google.android.gms.internal.play_billing;

/** The client's description. */
public class zzgu {
}
