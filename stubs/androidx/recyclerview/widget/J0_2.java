// Stand-in: the shrunk name of RecyclerView's RecycledViewPool, seen through the real pool's scrap heaps.
package androidx.recyclerview.widget;

import android.util.SparseArray;

/** The scrap heaps (a) of a recycled-view pool, by view type. */
public class J0_2 {
    public final SparseArray<I0_2> a = new SparseArray<>();

    public J0_2(RecyclerView.RecycledViewPool pool) {
        for (int n = 0; n < pool.mScrap.size(); n++) {
            a.put(pool.mScrap.keyAt(n), new I0_2(pool.mScrap.valueAt(n).mScrapHeap));
        }
    }
}
