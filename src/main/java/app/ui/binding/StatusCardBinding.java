/*
 * Represents three layouts that hold the same set of views through one class, with one constructor
 * per layout; each constructor records its layout as variant 0, 1 or 2. The constructors differ
 * only in the order of their argument types, which is what lets the compiler tell them apart.
 * getRoot ignores the variant and returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding shared by three layouts that hold the same kinds of views. */
public final class StatusCardBinding implements ViewBinding {

    // Which layout this binding was created for; every variant uses the same root
    public final int variant;
    public final LinearLayout rootLayout;
    public final ImageView arrowView;
    public final ImageView iconView;
    public final LinearLayout detailsLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final LinearLayout footerLayout;

    /**
     * Variant 2: after the root come an image, a text, a layout, an image, a text, a layout and a
     * text. Each constructor has its own type order, so a given call matches exactly one of them.
     * Within one constructor, though, the title, subtitle and value texts can still be swapped
     * silently.
     */
    public StatusCardBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView iconView,
            @NonNull TextView titleText,
            @NonNull LinearLayout detailsLayout,
            @NonNull ImageView arrowView,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView valueText
    ) {
        variant = 2;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.arrowView = arrowView;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.valueText = valueText;
    }

    /**
     * Variant 1: both images come right after the root, then the details layout, the three texts
     * and the footer.
     */
    public StatusCardBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView iconView,
            @NonNull ImageView arrowView,
            @NonNull LinearLayout detailsLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText,
            @NonNull LinearLayout footerLayout
    ) {
        variant = 1;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
    }

    /**
     * Variant 0: the details layout sits between the two images; otherwise the order matches
     * variant 1. For example, new StatusCardBinding(root, icon, details, arrow, title, sub, value,
     * footer) selects this constructor and sets variant to 0.
     */
    public StatusCardBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView iconView,
            @NonNull LinearLayout detailsLayout,
            @NonNull ImageView arrowView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText,
            @NonNull LinearLayout footerLayout
    ) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.detailsLayout = detailsLayout;
        this.arrowView = arrowView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // All three branches return rootLayout, so the variant never changes the result.
        switch (variant) {
            case 1:
                return rootLayout;
            case 2:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
