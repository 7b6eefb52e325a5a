// Stand-in: Play Billing's BillingFlowParams (the billing library is not served here).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzai;
import java.util.ArrayList;

/** What a purchase flow is started with. */
public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public zzai<?> e;
    public ArrayList<Object> f;
    public boolean g;

    /** The subscription that a purchase replaces, if any. */
    public static class SubscriptionUpdateParams {
        /** Builds SubscriptionUpdateParams; a() is build(). */
        public static class Builder {
            // The replacement mode and whether the old purchase is kept
            public int d;
            public boolean c;

            public SubscriptionUpdateParams a() {
                return new SubscriptionUpdateParams();
            }
        }
    }
}
