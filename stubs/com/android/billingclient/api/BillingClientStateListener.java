// Stand-in: Play Billing's BillingClientStateListener.
package com.android.billingclient.api;

/** Told when the billing client connects or loses its service. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
