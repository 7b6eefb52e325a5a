// Stand-in: the shrunk name of NestedScrollView.OnScrollChangeListener.
package androidx.core.widget;

/** Told when a scroll view scrolls. */
public interface m_2 {
    void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
