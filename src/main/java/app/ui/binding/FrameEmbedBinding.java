/*
 * Holds a LinearLayout root, a FrameLayout and an included bar wrapped as a TaggedHolder, built
 * only through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class FrameEmbedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TaggedHolder includedBar;

    /**
     * Stores the three arguments unchanged. getRoot hands back the first one.
     */
    public FrameEmbedBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull TaggedHolder taggedHolder) {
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
