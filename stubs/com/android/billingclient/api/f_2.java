// Stand-in: the shrunk name of Play Billing's ProductDetailsParams.
package com.android.billingclient.api;

/** One product to buy. */
public class f_2 {
    public final ProductDetails a;

    public f_2(ProductDetails a) {
        this.a = a;
    }
}
