/*
 * Holds a relative-layout root with three TextViews, a plain View and a RecyclerView, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView titleView;
    public final View dividerView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final TextView footerView;

    /**
     * The three TextView parameters go, in order, to titleView, subtitleView and footerView.
     * headerLayout is the plain View kept as dividerView, and titleView is the RecyclerView. The
     * TextViews share a type, so their order decides which view is which.
     */
    public RecyclerPanelBinding(RelativeLayout root, TextView textView, View headerLayout, TextView infoBinding, RecyclerView titleView, TextView actionView) {
        this.root = root;
        this.titleView = textView;
        this.dividerView = headerLayout;
        this.subtitleView = infoBinding;
        this.recyclerView = titleView;
        this.footerView = actionView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
