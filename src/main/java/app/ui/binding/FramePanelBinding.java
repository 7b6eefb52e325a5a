/*
 * Bundles a linear-layout root, one FrameLayout and a nested TaggedHolder, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class FramePanelBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frameLayout;
    public final TaggedHolder contentBinding;

    /**
     * The FrameLayout arrives as textView and is stored in frameLayout, and contentLayout becomes
     * contentBinding. Values are kept as passed.
     */
    public FramePanelBinding(LinearLayout root, FrameLayout textView, TaggedHolder contentLayout) {
        this.root = root;
        this.frameLayout = textView;
        this.contentBinding = contentLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
