// Stand-in: the shrunk name of Play Billing's AcknowledgePurchaseParams.
package com.android.billingclient.api;

/** What to acknowledge: the purchase token (a). */
public class a_2 {
    public String a;
}
