// Stand-in: the shrunk name of ViewPager2's page-aware accessibility provider: the pager it serves.
package androidx.viewpager2.widget;

/** An accessibility provider of one pager. */
public class n_2 {
    public final ViewPager2 d;

    public n_2(ViewPager2 pager) {
        this.d = pager;
    }
}
