/*
 * Has the same fields and constructor shape as FramePanelBinding but is a separate class, so the
 * two are not interchangeable where a specific type is expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class FramePanelBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frameLayout;
    public final TaggedHolder contentBinding;

    /**
     * The FrameLayout parameter is named textView and is stored in frameLayout, and contentLayout
     * becomes contentBinding; nothing is checked.
     */
    public FramePanelBinding2(LinearLayout root, FrameLayout textView, TaggedHolder contentLayout) {
        this.root = root;
        this.frameLayout = textView;
        this.contentBinding = contentLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
