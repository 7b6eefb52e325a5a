/*
 * Pairs a LinearLayout root with a caller-supplied TaggedHolder for an included layout; getRoot
 * returns the root for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class PlainWrapperBinding implements ViewBinding {
    public final LinearLayout root;
    public final TaggedHolder includedBinding;

    public PlainWrapperBinding(LinearLayout root, TaggedHolder includedBinding) {
        this.root = root;
        this.includedBinding = includedBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
