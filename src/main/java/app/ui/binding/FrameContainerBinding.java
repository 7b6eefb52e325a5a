/*
 * Binds a LinearLayout root holding a FrameLayout container and a TaggedHolder toolbar. The
 * constructor stores the three arguments unchecked and getRoot returns the root, the same shape as
 * FrameToolbarBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.support2.TaggedHolder;

public final class FrameContainerBinding implements ViewBinding {
    public final LinearLayout root;

    public final FrameLayout container;

    public final TaggedHolder toolbar;

    public FrameContainerBinding(LinearLayout root, FrameLayout container, TaggedHolder toolbar) {
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
