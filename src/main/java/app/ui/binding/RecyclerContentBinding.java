/*
 * Stores the root layout of a list screen with its recycler view and a TaggedHolder for the empty
 * state, and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

/** View binding for a layout holding a recycler view. */
public final class RecyclerContentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public final RecyclerView listView;
    public final TaggedHolder emptyView;

    /**
     * All three parameters differ in type, so the arguments can only be passed in this order.
     */
    public RecyclerContentBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView listView,
            @NonNull TaggedHolder emptyView
    ) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    /**
     * Returns rootLayout every time.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
