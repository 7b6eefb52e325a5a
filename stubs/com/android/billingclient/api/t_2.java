// Stand-in: the shrunk name of Play Billing's PurchasesResponseListener.
package com.android.billingclient.api;

import java.util.List;

/** Told the purchases the user owns. */
public interface t_2 {
    void b(i billingResult, List<Purchase> purchases);
}
