// Stand-in: the shrunk name of Play Billing's QueryProductDetailsParams.Product.
package com.android.billingclient.api;

/** A product to query: id (a) and type (b). */
public class v_2 {
    public final String a;
    public final String b;

    public v_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
