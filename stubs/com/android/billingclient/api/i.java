// Stand-in: the shrunk name of Play Billing's BillingResult.
package com.android.billingclient.api;

/** A billing result. */
public class i extends BillingResult {
    public i(int code, String message) {
        a = code;
        b = message;
    }
}
