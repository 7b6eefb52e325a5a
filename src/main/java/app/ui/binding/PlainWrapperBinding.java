package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import s2.a_2;
import app.support2.TaggedHolder;

/**
 * Holds a LinearLayout root and one included TaggedHolder. The constructor stores both without
 * checks.
 */
public final class PlainWrapperBinding implements a_2 {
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
