/*
 * Wraps a root linear layout and a single TaggedHolder for included content. The constructor
 * stores both, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

/** View binding for a layout with a single included view. */
public final class SimpleContainerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public final TaggedHolder contentView;

    public SimpleContainerBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TaggedHolder contentView
    ) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }

    /**
     * Returns rootLayout; the held content is reached through contentView instead.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
