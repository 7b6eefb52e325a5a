// Stand-in: the shrunk name of Play Billing's QueryProductDetailsParams.Builder; its product list is set by app.dispatch4.TaggedHolder.
package V4;

import com.google.common.collect.ImmutableList;

/** Collects the products to query; k() is a dropped log call. */
public class d_2 extends app.dispatch4.TaggedHolder {
    public d_2(int kind, boolean flag) {
        super(kind, flag);
    }

    public void n(ImmutableList<?> products) {
        setProducts(products);
    }

    public static void k(Object[] args) {
    }
}
