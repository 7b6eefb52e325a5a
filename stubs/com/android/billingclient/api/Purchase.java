// Stand-in: Play Billing's Purchase (billing is not rebuilt).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** An owned purchase, from its JSON (c): products (a()), token (b()). */
public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public List<String> a() {
        List<String> products = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        for (int n = 0; array != null && n < array.length(); n++) {
            products.add(array.optString(n));
        }
        return products;
    }

    public String b() {
        return c.optString("purchaseToken", null);
    }
}
