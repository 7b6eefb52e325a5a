/*
 * Holds a header's views: a linear-layout root, an icon, a body layout and two text views. Two
 * constructors take the same five values in different orders and record variant 0 or 1, and
 * getRoot returns the root either way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final LinearLayout bodyLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Variant 0: the ImageView comes before the inner LinearLayout, and that order is what
     * separates this overload from the other one.
     */
    public HeaderBinding(LinearLayout root, ImageView imageView, LinearLayout contentLayout, TextView textView, TextView textView2) {
        this.variant = 0;
        this.rootLayout = root;
        this.iconView = imageView;
        this.bodyLayout = contentLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Variant 1: the inner LinearLayout comes before the ImageView. Both constructors fill
     * identical fields, so after construction only variant shows which one was used.
     */
    public HeaderBinding(LinearLayout root, LinearLayout contentLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.variant = 1;
        this.rootLayout = root;
        this.bodyLayout = contentLayout;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
