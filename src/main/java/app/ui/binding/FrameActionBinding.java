/*
 * Wraps a LinearLayout root with a FrameLayout and a TaggedHolder; the constructor stores them and
 * getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class FrameActionBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout entryLayout;
    public final TaggedHolder taggedHolder;

    public FrameActionBinding(LinearLayout root, FrameLayout frameLayout, TaggedHolder taggedHolder) {
        this.root = root;
        // The frameLayout parameter is kept under the name entryLayout.
        this.entryLayout = frameLayout;
        this.taggedHolder = taggedHolder;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
