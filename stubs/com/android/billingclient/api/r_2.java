// Stand-in: the shrunk name of Play Billing's ProductDetails.
package com.android.billingclient.api;

import org.json.JSONException;

/** A product, with its id in c. */
public class r_2 extends ProductDetails {
    public final String c;

    public r_2(String json) throws JSONException {
        super(json);
        this.c = b.optString("productId");
    }
}
