/*
 * Inflates the frame_container layout and binds it in one step. inflate checks for the frame
 * child, wraps the included bar view with TaggedHolder.bind, and keeps the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

import app.support2.TaggedHolder;

public final class FrameContainerBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TaggedHolder includedBar;

    public FrameContainerBinding3(@NonNull LinearLayout view, @NonNull TaggedHolder taggedHolder) {
        this.rootView = view;
        this.includedBar = taggedHolder;
    }

    @NonNull
    public static FrameContainerBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the call returns the layout's own detached
        // root, and layout parameters that would come from a parent are not applied. The caller
        // must add getRoot to a hierarchy.
        View inflate = layoutInflater.inflate(R.layout.frame_container, null, false);
        int missingId = R.id.frame;
        // The frame must exist but is not stored in any field.
        if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frame) != null) {
            missingId = R.id.included_bar;
            View barView = ViewBindings.findChildViewById(inflate, R.id.included_bar);
            if (barView != null) {
                return new FrameContainerBinding3((LinearLayout) inflate, TaggedHolder.bind(barView));
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of that
        // view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
