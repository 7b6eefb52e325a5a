// Stand-in: the shrunk name of RecycledViewPool.ScrapData.
package androidx.recyclerview.widget;

import java.util.ArrayList;

/** One view type's scrap heap (a). */
public class I0_2 {
    public final ArrayList<RecyclerView.ViewHolder> a;

    I0_2(ArrayList<RecyclerView.ViewHolder> a) {
        this.a = a;
    }
}
