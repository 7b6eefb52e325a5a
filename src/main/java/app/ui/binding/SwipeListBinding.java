/*
 * Holds a list screen's LinearLayout root, RecyclerView and SwipeRefreshLayout, plus a
 * TitleBinding and a TaggedHolder. It has no inflate method, so the caller finds or builds each
 * part and passes it in, and the constructor stores them without checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class SwipeListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * A nested binding object rather than a single view.
     */
    public final TitleBinding emptyState;
    public final TaggedHolder includedBinding;
    public SwipeListBinding(LinearLayout root, RecyclerView itemList, SwipeRefreshLayout refreshLayout, TitleBinding emptyState, TaggedHolder includedBinding) {
        this.root = root;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
        this.includedBinding = includedBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
