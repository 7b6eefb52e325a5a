// Stand-in: Play Billing's BillingResult (billing is not rebuilt); i is its shrunk name.
package com.android.billingclient.api;

/** A billing call's response code (a) and debug message (b). */
public class BillingResult {
    public int a;
    public String b = "";

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
