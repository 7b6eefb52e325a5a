// Stand-in: the shrunk name of Play Billing's QueryProductDetailsParams.
package com.android.billingclient.api;

import java.util.List;

/** The products to query. */
public class w_2 {
    public final List<v_2> products;

    @SuppressWarnings("unchecked")
    public w_2(V4.d_2 builder) {
        this.products = (List<v_2>) builder.values;
    }
}
