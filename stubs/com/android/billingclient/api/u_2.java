// Stand-in: the shrunk name of Play Billing's PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

/** Told the outcome of a purchase flow. */
public interface u_2 {
    void onPurchasesUpdated(i billingResult, List<Purchase> purchases);
}
