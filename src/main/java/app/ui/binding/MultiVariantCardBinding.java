/*
 * One holder class covers four card-like layouts numbered 0 to 3. Each constructor fills the same
 * nineteen fields from a different set of widgets and fixes the variant. Most fields are typed
 * View, ViewGroup or Object, so one field can hold a TextView in one variant and a web view in
 * another; readers must check variant before casting. bindCard builds variant 0 by looking up
 * eighteen child ids under a CardView root in a fixed order and throws on the first one missing.
 * getRoot returns rootView for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import com.tornevo.core.R;
import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import app.core.support.ProgressBinding;

public final class MultiVariantCardBinding implements ViewBinding {
    // Tells which of the shared layouts this binding was built for.
    public final int variant;
    /**
     * The root in every variant: a CardView in variants 0 and 1, a SwipeRefreshLayout in 2 and a
     * RelativeLayout in 3.
     */
    public final ViewGroup rootView;
    public final View titleView;
    /**
     * Typed TextView, so it also accepts the EditText stored here in variant 2, because EditText
     * extends TextView.
     */
    public final TextView subtitleView;
    /**
     * Both image fields hold ImageViews in all four variants.
     */
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    /**
     * In the variant-0 binding built by bindCard this is the root card itself. Variant 1 takes a
     * separate CardView, variant 2 an EditText and variant 3 an ImageView.
     */
    public final View cardView;
    public final TextView labelView;
    /**
     * A ViewGroup whose concrete type varies: a MaterialCardView in 0, a LinearLayout in 1, a
     * RelativeLayout in 2 and an AdvancedWebView in 3.
     */
    public final ViewGroup optionalView;
    public final View mathPreview;
    public final View footerView;
    public final TextView valueView;
    public final View detailView;
    public final View noteView;
    /**
     * Holds a TextView in variants 0 and 1, a RelativeLayout in 2 and an AdvancedWebView in 3.
     */
    public final View mathView;
    /**
     * A LinearLayout in variants 0 and 1, a RelativeLayout in 2 and a MathView in 3.
     */
    public final ViewGroup headerLayout;
    public final View actionView;
    public final View badgeView;
    /**
     * Typed Object because it holds a View in variants 0 and 1, an ImageView in 2 and a
     * ProgressBinding in 3.
     */
    public final Object contentBinding;
    public final View extraView;

    /**
     * Variant 1. Its second parameter is a LinearLayout, which keeps bindCard's MaterialCardView
     * argument from matching this overload. Parameter names do not follow the fields they fill:
     * for example, imageView2 becomes labelView and rootView becomes badgeView, so read the
     * assignments rather than the names.
     */
    public MultiVariantCardBinding(CardView cardView, LinearLayout headerLayout, TextView textView, TextView textView2, ImageView textView3, ImageView imageView, CardView cardView2, TextView imageView2, TextView imageView3, TextView badgeView, TextView actionView, LinearLayout iconView, LinearLayout rootView, View infoBinding, TextView valueView, TextView countView, LinearLayout rootLayout, TextView linkBinding, LinearLayout titleView) {
        this.variant = 1;
        this.rootView = cardView;
        this.headerLayout = headerLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.firstImageView = textView3;
        this.secondImageView = imageView;
        this.cardView = cardView2;
        this.labelView = imageView2;
        this.valueView = imageView3;
        this.extraView = badgeView;
        this.footerView = actionView;
        this.actionView = iconView;
        this.badgeView = rootView;
        this.contentBinding = infoBinding;
        this.detailView = valueView;
        this.noteView = countView;
        this.optionalView = rootLayout;
        this.mathView = linkBinding;
        this.mathPreview = titleView;
    }

    // Binds the card layout; a missing required view fails with its resource name.
    public static MultiVariantCardBinding bindCard(View root) {
        // Whichever lookup fails, i ends up holding that lookup's id before the throw below,
        // either because it was set just before the lookup or because it is set in the matching
        // else branch.
        int i = R.id.paper_optional;
        // Lookups run in a fixed order and stop at the first null. If paper_title and paper_note
        // are both absent, the message names only paper_title.
        MaterialCardView optionalView = ViewBindings.findChildViewById(root, R.id.paper_optional);
        if (optionalView != null) {
            i = R.id.paper_title;
            TextView titleView = ViewBindings.findChildViewById(root, R.id.paper_title);
            if (titleView != null) {
                i = R.id.paper_subtitle;
                TextView subtitleView = ViewBindings.findChildViewById(root, R.id.paper_subtitle);
                if (subtitleView != null) {
                    i = R.id.icon_image;
                    ImageView firstImageView = ViewBindings.findChildViewById(root, R.id.icon_image);
                    if (firstImageView != null) {
                        i = R.id.paper_second_image;
                        ImageView secondImageView = ViewBindings.findChildViewById(root, R.id.paper_second_image);
                        if (secondImageView != null) {
                            // The cast happens only after the first five children are found. If
                            // the root is not a CardView, the method then throws
                            // ClassCastException instead of the missing-view error.
                            CardView rootView = (CardView) root;
                            TextView labelView = ViewBindings.findChildViewById(root, R.id.paper_label);
                            if (labelView != null) {
                                TextView valueView = ViewBindings.findChildViewById(root, R.id.paper_value);
                                if (valueView != null) {
                                    TextView extraView = ViewBindings.findChildViewById(root, R.id.paper_extra);
                                    if (extraView != null) {
                                        TextView footerView = ViewBindings.findChildViewById(root, R.id.paper_footer);
                                        if (footerView != null) {
                                            MaterialCardView mathPreview = ViewBindings.findChildViewById(root, R.id.paper_math_preview);
                                            if (mathPreview != null) {
                                                // paper_body must also be present, or binding stops
                                                // with its name in the message.
                                                LinearLayout innerLayout = ViewBindings.findChildViewById(root, R.id.paper_body);
                                                if (innerLayout != null) {
                                                    LinearLayout headerLayout = ViewBindings.findChildViewById(root, R.id.paper_header);
                                                    if (headerLayout != null) {
                                                        View contentBinding = ViewBindings.findChildViewById(root, R.id.paper_content);
                                                        if (contentBinding != null) {
                                                            TextView detailView = ViewBindings.findChildViewById(root, R.id.paper_detail);
                                                            if (detailView != null) {
                                                                TextView noteView = ViewBindings.findChildViewById(root, R.id.paper_note);
                                                                if (noteView != null) {
                                                                    LinearLayout actionView = ViewBindings.findChildViewById(root, R.id.paper_actions);
                                                                    if (actionView != null) {
                                                                        TextView mathView = ViewBindings.findChildViewById(root, R.id.paper_math);
                                                                        if (mathView != null) {
                                                                            LinearLayout badgeView = ViewBindings.findChildViewById(root, R.id.paper_badges);
                                                                            if (badgeView != null) {
                                                                                // The argument types, with a MaterialCardView
                                                                                // second, resolve to the variant-0 constructor.
                                                                                // rootView is passed twice, so the result's rootView
                                                                                // and cardView refer to the same card.
                                                                                return new MultiVariantCardBinding(rootView, optionalView, titleView, subtitleView, firstImageView, secondImageView, rootView, labelView, valueView, extraView, footerView, mathPreview, headerLayout, contentBinding, detailView, noteView, actionView, mathView, badgeView);
                                                                            }
                                                                            i = R.id.paper_badges;
                                                                        } else {
                                                                            i = R.id.paper_math;
                                                                        }
                                                                    } else {
                                                                        i = R.id.paper_actions;
                                                                    }
                                                                } else {
                                                                    i = R.id.paper_note;
                                                                }
                                                            } else {
                                                                i = R.id.paper_detail;
                                                            }
                                                        } else {
                                                            i = R.id.paper_content;
                                                        }
                                                    } else {
                                                        i = R.id.paper_header;
                                                    }
                                                } else {
                                                    i = R.id.paper_body;
                                                }
                                            } else {
                                                i = R.id.paper_math_preview;
                                            }
                                        } else {
                                            i = R.id.paper_footer;
                                        }
                                    } else {
                                        i = R.id.paper_extra;
                                    }
                                } else {
                                    i = R.id.paper_value;
                                }
                            } else {
                                i = R.id.paper_label;
                            }
                        } else {
                            i = R.id.paper_second_image;
                        }
                    }
                }
            }
        } else {
            i = R.id.paper_optional;
        }
        // Reached only when a lookup returned null, since success returns from inside the nested
        // checks. getResourceName expands the numeric id into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Every case returns rootView, so variant only matters to code that reads the other
        // fields.
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * Variant 0, the constructor bindCard calls. Several parameters are named after other fields:
     * titleView fills mathPreview, subtitleView fills headerLayout, actionView fills
     * contentBinding and rootView fills actionView.
     */
    public MultiVariantCardBinding(CardView cardView, MaterialCardView optionalView, TextView rootLayout, TextView contentLayout, ImageView imageView, ImageView textView, CardView textView2, TextView infoBinding, TextView textView3, TextView mathPreview, TextView headerLayout, MaterialCardView titleView, LinearLayout subtitleView, View actionView, TextView contentView, TextView iconView, LinearLayout rootView, TextView extraView, LinearLayout badgeView) {
        this.variant = 0;
        this.rootView = cardView;
        this.optionalView = optionalView;
        this.titleView = rootLayout;
        this.subtitleView = contentLayout;
        this.firstImageView = imageView;
        this.secondImageView = textView;
        this.cardView = textView2;
        this.labelView = infoBinding;
        this.valueView = textView3;
        this.extraView = mathPreview;
        this.footerView = headerLayout;
        this.mathPreview = titleView;
        this.headerLayout = subtitleView;
        this.contentBinding = actionView;
        this.detailView = contentView;
        this.noteView = iconView;
        this.actionView = rootView;
        this.mathView = extraView;
        this.badgeView = badgeView;
    }

    /**
     * Variant 3, with a RelativeLayout root. It stores two AdvancedWebViews (optionalView,
     * mathView), two MathViews (mathPreview, headerLayout), a NestedScrollView in footerView, a
     * RecyclerView in actionView and a ProgressBinding in contentBinding.
     */
    public MultiVariantCardBinding(RelativeLayout root, TextView textView, TextView textView2, ImageView textView3, ImageView imageView, ImageView button, TextView imageView2, AdvancedWebView count, MathView textView4, NestedScrollView titleView, TextView subtitleView, ImageView firstImageView, ImageView secondImageView, AdvancedWebView cardView, MathView labelView, RecyclerView valueView, ImageView detailView, ProgressBinding noteView, TextView contentBinding) {
        this.variant = 3;
        this.rootView = root;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.firstImageView = textView3;
        this.secondImageView = imageView;
        this.cardView = button;
        this.labelView = imageView2;
        this.optionalView = count;
        this.mathPreview = textView4;
        this.footerView = titleView;
        this.valueView = subtitleView;
        this.detailView = firstImageView;
        this.noteView = secondImageView;
        this.mathView = cardView;
        this.headerLayout = labelView;
        this.actionView = valueView;
        this.badgeView = detailView;
        this.contentBinding = noteView;
        this.extraView = contentBinding;
    }

    /**
     * Variant 2, with a SwipeRefreshLayout root. Six fields hold EditTexts (cardView, mathPreview,
     * subtitleView, labelView, valueView, detailView), five hold RelativeLayouts (optionalView,
     * titleView, footerView, mathView, headerLayout), and actionView holds a Button.
     */
    public MultiVariantCardBinding(SwipeRefreshLayout root, EditText editText, ImageView relativeLayout, RelativeLayout editText2, EditText imageView, ImageView relativeLayout2, RelativeLayout relativeLayout3, EditText iconView, EditText stripBinding, EditText button, ImageView text, RelativeLayout imageView2, EditText imageView3, ImageView textView, RelativeLayout titleView, RelativeLayout subtitleView, Button actionView, ImageView infoBinding, ImageView titleView2) {
        this.variant = 2;
        this.rootView = root;
        this.cardView = editText;
        this.firstImageView = relativeLayout;
        this.optionalView = editText2;
        this.mathPreview = imageView;
        this.secondImageView = relativeLayout2;
        this.titleView = relativeLayout3;
        this.subtitleView = iconView;
        this.labelView = stripBinding;
        this.valueView = button;
        this.extraView = text;
        this.footerView = imageView2;
        this.detailView = imageView3;
        this.noteView = textView;
        this.mathView = titleView;
        this.headerLayout = subtitleView;
        this.actionView = actionView;
        this.badgeView = infoBinding;
        this.contentBinding = titleView2;
    }
}
