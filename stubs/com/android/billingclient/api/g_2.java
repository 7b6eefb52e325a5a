// Stand-in: the shrunk name of Play Billing's BillingFlowParams.
package com.android.billingclient.api;

/** BillingFlowParams under its shrunk name. */
public class g_2 extends BillingFlowParams {
}
