/*
 * Keeps the views of a pull-to-refresh list screen, all stored as given: the recycler, its
 * SwipeRefreshLayout, a nested TitleBinding held as the empty view, a message text and an error
 * holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

/** View binding for a list inside a swipe-to-refresh layout. */
public final class RefreshListBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public final TitleBinding emptyView;
    public final TaggedHolder errorView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView messageText;
    public final RecyclerView listView;

    /**
     * Parameters arrive in a different order from the fields, but each has its own type, so a
     * misordered call fails to compile rather than miswiring a view.
     */
    public RefreshListBinding2(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView listView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TitleBinding emptyView,
            @NonNull TextView messageText,
            @NonNull TaggedHolder errorView
    ) {
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.listView = listView;
        this.messageText = messageText;
        this.errorView = errorView;
    }

    /**
     * Returns rootLayout, not refreshLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
