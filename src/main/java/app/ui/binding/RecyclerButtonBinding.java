/*
 * Groups a relative-layout root with a RecyclerView, a button, a nested TaggedHolder and a title,
 * and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class RecyclerButtonBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final Button actionButton;
    public final TaggedHolder contentBinding;
    public final TextView titleView;

    /**
     * Parameter names are shifted from the fields: contentLayout is the Button stored in
     * actionButton, and infoBinding is the TaggedHolder stored in contentBinding. Values are kept
     * as passed, with no null checks.
     */
    public RecyclerButtonBinding(RelativeLayout root, RecyclerView recyclerView, Button contentLayout, TaggedHolder infoBinding, TextView titleView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.actionButton = contentLayout;
        this.contentBinding = infoBinding;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
