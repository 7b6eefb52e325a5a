/*
 * Binds a LinearLayout container with an AttachmentBinding header and a RecyclerView. It also
 * keeps a variant number that the caller picks and that does not change what getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.attachment.AttachmentBinding;

public final class RecyclerWithHeaderBinding implements ViewBinding {
    public final int variant;

    public final LinearLayout container;

    /**
     * The header is held as an AttachmentBinding, so its views are reached through that object and
     * not as fields here.
     */
    public final AttachmentBinding header;

    public final RecyclerView recyclerView;

    public RecyclerWithHeaderBinding(LinearLayout container, AttachmentBinding header,
            RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.container = container;
        this.header = header;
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
