/*
 * Binds a LinearLayout container with a title TextView and a RecyclerView, plus a variant number
 * chosen by the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TextRecyclerBinding implements ViewBinding {
    /**
     * Kept as given and read only by getRoot, which returns the container for 0 and for every
     * other value alike.
     */
    public final int variant;

    public final LinearLayout container;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public TextRecyclerBinding(LinearLayout container, TextView titleText, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.container = container;
        this.titleText = titleText;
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
}
