// Stand-in: the shrunk name of Play Billing's QueryProductDetailsParams.Product.Builder.
package M2;

import com.android.billingclient.api.v_2;

/** Builds a product: id (A), type (B). */
public class e_2 {
    public String A;
    public String B;

    public e_2(int kind, boolean flag) {
    }

    public v_2 o() {
        if (A == null || B == null) {
            throw new IllegalArgumentException("Product id and type must be provided.");
        }
        return new v_2(A, B);
    }
}
