/*
 * Keeps the root linear layout of a frame-and-title screen together with its frame, a title text
 * and a TaggedHolder, and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

/** View binding for a layout with a frame and a text view. */
public final class FrameTextBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public final FrameLayout frameLayout;
    public final TaggedHolder contentView;
    public final TextView titleText;

    /**
     * The frame comes before the root in the argument list, the reverse of the field order, so
     * callers must follow the parameter order.
     */
    public FrameTextBinding2(
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TaggedHolder contentView
    ) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.contentView = contentView;
    }

    /**
     * Returns rootLayout, not frameLayout, even though the frame is the first constructor
     * argument.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
