/*
 * Holds a LinearLayout root, a FrameLayout container and a TaggedHolder, the same fields as
 * FrameHostBinding. No lookup happens here; the constructor keeps what it is passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class FrameWrapperBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final TaggedHolder innerBinding;

    public FrameWrapperBinding(LinearLayout root, FrameLayout container, TaggedHolder innerBinding) {
        this.root = root;
        this.container = container;
        this.innerBinding = innerBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
