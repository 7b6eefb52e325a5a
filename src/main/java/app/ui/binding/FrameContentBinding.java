/*
 * Holds a LinearLayout root, its FrameLayout and an included bar already wrapped as a
 * TaggedHolder. Instances come only from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class FrameContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TaggedHolder includedBar;
    @NonNull
    public final FrameLayout frame;

    public FrameContentBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull TaggedHolder taggedHolder) {
        this.rootView = linearLayout;
        this.frame = frameLayout;
        this.includedBar = taggedHolder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
