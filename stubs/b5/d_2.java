// Stand-in: the shrunk name of Play Billing's QueryPurchasesParams.Builder.
package b5;

/** The product type (A) whose purchases to query. */
public class d_2 {
    public String A;

    public d_2(int kind, boolean flag) {
    }
}
