// Stand-in: the shrunk name of ContentInfoCompat, over its platform compat (i).
package androidx.core.view;

/** Content being inserted. */
public class j_2 {
    public final i compat;

    public j_2(i compat) {
        this.compat = compat;
    }
}
