/*
 * One holder class serves several row layouts: four constructors store different widget types into
 * the same shared fields and record a variant number. Many fields are typed View, ViewGroup or
 * Object, so code that reads them must know the variant before casting to a concrete widget.
 * getRoot uses the variant to pick the root: the LinearLayout kept in group for variants 2 and 3,
 * and rootLayout otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.dispatch5.MultiHolder;

public final class MultiRowBinding implements ViewBinding {
    // Tells which of the shared layouts this binding was built for; it decides the root view.
    public final int variant;
    /**
     * Holds the LinearLayout root in variants 2 and 3, the LinearLayout passed as contentView in
     * the first constructor, and a Spinner in variant 4.
     */
    public final ViewGroup group;
    /**
     * The RelativeLayout root for the first constructor and for variant 4, but a Button in
     * variants 2 and 3.
     */
    public final View rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Holds a CardView, a Button, a MultiHolder or a Spinner depending on the constructor, which
     * is why it is typed Object.
     */
    public final Object actionButton;
    public final ImageView iconView;
    /**
     * Holds a TextView in the first, third and fourth constructors and a MultiHolder in variant 2.
     */
    public final Object contentView;
    public final View imageView;
    public final TextView timeView;
    public final ViewGroup footerLayout;
    public final View badgeView;
    public final View statusView;
    public final View extraView;
    public final TextView countView;
    /**
     * Not what getRoot returns: it holds a ViewGroup in the first constructor, a Button in
     * variants 2 and 3 and a TextView in variant 4.
     */
    public final View rootView;

    /**
     * The variant comes from the caller. getRoot returns rootLayout for 0, 1 or any value above 3,
     * but for 2 or 3 it would return the LinearLayout stored in group.
     */
    public MultiRowBinding(RelativeLayout root, ImageView imageView, ImageView imageView2, CardView cardView, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout contentView, TextView infoBinding, TextView titleView2, LinearLayout headerLayout, TextView iconView, ViewGroup actionView, TextView extraView, int i) {
        this.variant = i;
        this.rootLayout = root;
        this.iconView = imageView;
        this.imageView = imageView2;
        this.actionButton = cardView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.timeView = textView3;
        this.countView = textView4;
        this.group = contentView;
        this.contentView = infoBinding;
        this.badgeView = titleView2;
        this.footerLayout = headerLayout;
        this.statusView = iconView;
        this.rootView = actionView;
        this.extraView = extraView;
    }

    /**
     * Variant 2: root goes to group and the Button named text goes to rootLayout. Parameter names
     * do not match the fields they fill, so only the assignments below show where each view lands.
     */
    public MultiRowBinding(LinearLayout root, Button text, TextView countView, TextView textView, Button textView2, ImageView textView3, MultiHolder imageView, ImageView button, TextView imageView2, LinearLayout actionButton, ImageView count, LinearLayout titleView, RecyclerView imageView3, TextView footerLayout, Button headerLayout) {
        this.variant = 2;
        this.group = root;
        this.rootLayout = text;
        this.titleView = countView;
        this.subtitleView = textView;
        this.actionButton = textView2;
        this.iconView = textView3;
        this.contentView = imageView;
        this.imageView = button;
        this.timeView = imageView2;
        this.footerLayout = actionButton;
        this.badgeView = count;
        this.statusView = titleView;
        this.extraView = imageView3;
        this.countView = footerLayout;
        this.rootView = headerLayout;
    }

    /**
     * Variant 3 differs from variant 2 only in its second parameter, a TextView instead of a
     * Button. Here the fifth argument, a Button, becomes rootLayout and the MultiHolder goes to
     * actionButton.
     */
    public MultiRowBinding(LinearLayout root, TextView text, TextView textView, TextView textView2, Button countView, ImageView textView3, MultiHolder imageView, ImageView textView4, TextView imageView2, LinearLayout button, ImageView actionButton, LinearLayout imageView3, RecyclerView count, TextView titleView, Button footerLayout) {
        this.variant = 3;
        this.group = root;
        this.titleView = text;
        this.subtitleView = textView;
        this.timeView = textView2;
        this.rootLayout = countView;
        this.iconView = textView3;
        this.actionButton = imageView;
        this.imageView = textView4;
        this.countView = imageView2;
        this.footerLayout = button;
        this.badgeView = actionButton;
        this.statusView = imageView3;
        this.extraView = count;
        this.contentView = titleView;
        this.rootView = footerLayout;
    }

    /**
     * Variant 4: the RelativeLayout root goes to rootLayout, and the three Spinners go to
     * actionButton, group and footerLayout.
     */
    public MultiRowBinding(RelativeLayout root, Button text, TextView imageView, TextView textView, TextView textView2, Spinner textView3, TextView imageView2, ImageView textView4, TextView infoBinding, TextView actionButton, Spinner titleView, Spinner headerLayout, TextView iconView, TextView footerLayout, TextView footerLayout2) {
        this.variant = 4;
        this.rootLayout = root;
        this.imageView = text;
        this.titleView = imageView;
        this.subtitleView = textView;
        this.timeView = textView2;
        this.actionButton = textView3;
        this.countView = imageView2;
        this.iconView = textView4;
        this.contentView = infoBinding;
        this.badgeView = actionButton;
        this.group = titleView;
        this.footerLayout = headerLayout;
        this.statusView = iconView;
        this.extraView = footerLayout;
        this.rootView = footerLayout2;
    }

    @Override
    public View getRoot() {
        // Example: a variant-2 binding returns group, which is its LinearLayout root, while a
        // variant-4 binding returns rootLayout, which is its RelativeLayout root.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.group;
            case 3:
                return this.group;
            default:
                return this.rootLayout;
        }
    }
}
