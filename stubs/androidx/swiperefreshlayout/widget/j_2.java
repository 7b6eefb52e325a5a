// Stand-in: the shrunk name of SwipeRefreshLayout.OnRefreshListener.
package androidx.swiperefreshlayout.widget;

/** Told when the user pulls to refresh. */
public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
}
