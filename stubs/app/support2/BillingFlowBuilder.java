// Stand-in: the invented name of Play Billing's BillingFlowParams.Builder; hands on to app.support2.TaggedHolder's builder.
package app.support2;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.g_2;
import java.util.ArrayList;

/** Collects a purchase flow's products and subscription update, then builds its parameters. */
public class BillingFlowBuilder {
    public BillingFlowParams.SubscriptionUpdateParams.Builder subscriptionUpdateParamsBuilder;
    public ArrayList<Object> productDetailsParamsList;

    public BillingFlowBuilder(int kind) {
    }

    public g_2 build() {
        return new TaggedHolder(null, productDetailsParamsList, subscriptionUpdateParamsBuilder, 6).buildBillingFlowParams();
    }
}
