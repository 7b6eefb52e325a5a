// Stand-in: the shrunk name of Play Billing's QueryPurchasesParams.
package A4;

/** The product type whose purchases to query. */
public class n_2 {
    public final String type;

    public n_2(b5.d_2 builder) {
        this.type = builder.A;
    }
}
