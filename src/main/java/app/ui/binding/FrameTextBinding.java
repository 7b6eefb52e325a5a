/*
 * Stores a LinearLayout, a FrameLayout, a TaggedHolder and an info TextView, and getRoot returns
 * the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class FrameTextBinding implements ViewBinding {
    public final LinearLayout headerLayout;
    public final FrameLayout entryLayout;
    public final TaggedHolder taggedHolder;
    public final TextView infoTextView;

    /**
     * The FrameLayout comes first and the root LinearLayout second, the reverse of the field
     * order; the types differ, so swapping them will not compile.
     */
    public FrameTextBinding(FrameLayout entryLayout, LinearLayout root, TextView infoTextView,
            TaggedHolder taggedHolder) {
        // The root argument lands in headerLayout, which is what getRoot hands back.
        this.headerLayout = root;
        this.entryLayout = entryLayout;
        this.taggedHolder = taggedHolder;
        this.infoTextView = infoTextView;
    }

    @Override
    public final View getRoot() {
        return this.headerLayout;
    }
}
