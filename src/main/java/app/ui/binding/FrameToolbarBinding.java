/*
 * Binds the same three pieces as FrameContainerBinding: a LinearLayout root, a FrameLayout
 * container and a TaggedHolder toolbar. They are stored as given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.support2.TaggedHolder;

public final class FrameToolbarBinding implements ViewBinding {
    public final LinearLayout root;

    public final FrameLayout container;

    public final TaggedHolder toolbar;

    public FrameToolbarBinding(
        LinearLayout root,
        FrameLayout container,
        TaggedHolder toolbar) {
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
