/*
 * Pairs a relative root layout with a frame container and a TaggedHolder for included content,
 * storing all three unchanged and returning the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

/** View binding for a relative layout holding a frame container. */
public final class FrameContainerBinding2 implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public final FrameLayout containerLayout;
    public final TaggedHolder contentView;

    /**
     * Each parameter has its own type, so the arguments cannot be swapped without a compile error.
     */
    public FrameContainerBinding2(
            @NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout containerLayout,
            @NonNull TaggedHolder contentView
    ) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.contentView = contentView;
    }

    /**
     * Always returns rootLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
