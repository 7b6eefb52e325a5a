/*
 * Binds a LinearLayout holding one RecyclerView. It is built either through the constructor, with
 * any variant number, or through inflate, which reads the layout, finds the list by ID and tags
 * the result as variant 1.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

public final class RecyclerOnlyBinding implements ViewBinding {
    public final int variant;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding(LinearLayout container, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // Every variant shares the same root view.
        switch (variant) {
            case 0:
                return container;
            default:
                return container;
        }
    }

    public static RecyclerOnlyBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, not attached
        // to anything, so the caller decides where it goes.
        View root = inflater.inflate(R.layout.recycler_only, null, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.poll_recycler);
        if (recyclerView == null) {
            // The missing ID's resource name goes into the message, so a layout without the list
            // fails right here with a named view.
            String missingId = root.getResources().getResourceName(R.id.poll_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a LinearLayout. Any other root type throws
        // ClassCastException here.
        return new RecyclerOnlyBinding((LinearLayout) root, recyclerView, 1);
    }
}
