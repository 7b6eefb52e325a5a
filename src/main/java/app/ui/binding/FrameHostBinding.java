/*
 * Groups a LinearLayout root, a FrameLayout container and a TaggedHolder for a nested layout. The
 * constructor stores them as given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class FrameHostBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final TaggedHolder innerBinding;

    public FrameHostBinding(LinearLayout root, FrameLayout container, TaggedHolder innerBinding) {
        this.root = root;
        this.container = container;
        this.innerBinding = innerBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
