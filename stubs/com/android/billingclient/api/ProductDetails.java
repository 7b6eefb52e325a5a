// Stand-in: Play Billing's product details (the billing library is not served here).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A product as the store describes it: b holds its JSON, d its product type. */
public class ProductDetails {
    public final JSONObject b;
    public final String d;

    public ProductDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.d = b.optString("type");
    }
}
