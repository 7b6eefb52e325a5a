// Stand-in: the shrunk name of Play Billing's ConsumeParams.
package com.android.billingclient.api;

/** What to consume: the purchase token (b). */
public class j_2 {
    public String b;
}
