/*
 * Gathers the views of a detail card into one object: title and subtitle texts, several buttons,
 * images, link and note rows, a badge, a price and an embedded strap. Two constructors fill the
 * same fields from different root types. The RelativeLayout constructor records variant 0 and
 * stores a TextView as the strap. The CardView constructor records variant 1 and stores a
 * MultiHolder there. bind walks the CardView layout child by child, wraps the strap view with
 * MultiHolder.bindRelativeLayout and returns a variant 1 instance; getRoot casts rootView back
 * according to variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

import app.dispatch5.MultiHolder;

public final class CardDetailBinding implements ViewBinding {
    // 0 for the RelativeLayout-rooted variant, 1 for the CardView-rooted variant
    public final int variant;
    /**
     * Typed as ViewGroup so it can hold either a RelativeLayout or a CardView. getRoot relies on
     * variant to choose the matching cast.
     */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView labelText;
    /**
     * Holds a TextView in variant 0 and the detail_button Button in variant 1; the field type
     * accepts both because Button extends TextView.
     */
    @NonNull
    public final TextView button;
    @NonNull
    public final TextView button2;
    /**
     * Declared as View because variant 0 assigns a LinearLayout here and variant 1 a Button.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView button3;
    // Holds a TextView in the first variant and a MultiHolder in the second
    @NonNull
    public final Object includedMultiStrap;
    /**
     * Declared as View for the same reason as divider: a LinearLayout in variant 0, a Button in
     * variant 1.
     */
    @NonNull
    public final View divider2;
    @NonNull
    public final ImageView badge;
    /**
     * A TextView in variant 0 and the detail_price Button in variant 1.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Takes seventeen views by position and records variant 0. The three middle LinearLayouts are
     * not stored in order: linearLayout3 goes to divider, linearLayout4 to divider2, and textView8
     * becomes includedMultiStrap.
     */
    public CardDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull LinearLayout linearLayout3, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull LinearLayout linearLayout4, @NonNull ImageView imageView3, @NonNull TextView textView9) {
        this.variant = 0;
        this.rootView = relativeLayout;
        this.textView = textView;
        this.subtitle = textView2;
        this.detailText = textView3;
        this.infoLayout = linearLayout;
        this.image = imageView;
        this.thumbnail = imageView2;
        this.linearLayout = linearLayout2;
        this.labelText = textView4;
        this.button = textView5;
        this.button2 = textView6;
        this.divider = linearLayout3;
        this.button3 = textView7;
        this.includedMultiStrap = textView8;
        this.divider2 = linearLayout4;
        this.badge = imageView3;
        this.priceText = textView9;
    }

    @NonNull
    public static CardDetailBinding bind(@NonNull View inflate) {
        // Lookups run in this fixed order and stop at the first null. missingId always holds the
        // ID about to be looked up, so the final exception names exactly the first absent view.
        int missingId = R.id.detail_button;
        Button button = ViewBindings.findChildViewById(inflate, R.id.detail_button);
        if (button != null) {
            // The cast runs after detail_button is found. A root that is not a CardView throws
            // ClassCastException instead of the missing-view error.
            CardView cardView = (CardView) inflate;
            missingId = R.id.detail_title;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.detail_title);
            if (textView != null) {
                missingId = R.id.detail_button_two;
                Button button2 = ViewBindings.findChildViewById(inflate, R.id.detail_button_two);
                if (button2 != null) {
                    missingId = R.id.icon_image;
                    ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon_image);
                    if (imageView != null) {
                        missingId = R.id.detail_button_three;
                        Button button3 = ViewBindings.findChildViewById(inflate, R.id.detail_button_three);
                        if (button3 != null) {
                            missingId = R.id.detail_strap;
                            View strapView = ViewBindings.findChildViewById(inflate, R.id.detail_strap);
                            if (strapView != null) {
                                // The strap view is wrapped as soon as it is found, before the
                                // remaining lookups. If a later view is missing, this holder is
                                // never returned.
                                MultiHolder multiHolder = MultiHolder.bindRelativeLayout(strapView);
                                missingId = R.id.detail_subtitle;
                                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.detail_subtitle);
                                if (textView2 != null) {
                                    missingId = R.id.detail_thumbnail;
                                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.detail_thumbnail);
                                    if (imageView2 != null) {
                                        missingId = R.id.status_text;
                                        TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.status_text);
                                        if (textView3 != null) {
                                            missingId = R.id.note_row;
                                            LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.note_row);
                                            if (linearLayout != null) {
                                                missingId = R.id.detail_badge;
                                                ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.detail_badge);
                                                if (imageView3 != null) {
                                                    missingId = R.id.detail_links;
                                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.detail_links);
                                                    if (linearLayout2 != null) {
                                                        missingId = R.id.detail_note;
                                                        // detail_note must exist, but it is only checked and
                                                        // goes into no field.
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.detail_note) != null) {
                                                            missingId = R.id.included_title;
                                                            TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.included_title);
                                                            if (textView4 != null) {
                                                                missingId = R.id.detail_price;
                                                                // detail_price, detail_divider and
                                                                // detail_divider_two are all looked up as Buttons.
                                                                // They end up in priceText, divider and divider2.
                                                                Button button4 = ViewBindings.findChildViewById(inflate, R.id.detail_price);
                                                                if (button4 != null) {
                                                                    missingId = R.id.detail_divider;
                                                                    Button button5 = ViewBindings.findChildViewById(inflate, R.id.detail_divider);
                                                                    if (button5 != null) {
                                                                        missingId = R.id.detail_divider_two;
                                                                        Button button6 = ViewBindings.findChildViewById(inflate, R.id.detail_divider_two);
                                                                        if (button6 != null) {
                                                                            // Arguments follow the lookup order, leaving out
                                                                            // detail_note. The CardView constructor maps them to
                                                                            // fields, for example status_text to detailText,
                                                                            // note_row to infoLayout, detail_links to
                                                                            // linearLayout and included_title to labelText.
                                                                            return new CardDetailBinding(cardView, button, textView, button2,
                                                                                    imageView, button3, multiHolder, textView2, imageView2, textView3,
                                                                                    linearLayout, imageView3, linearLayout2, textView4, button4,
                                                                                    button5, button6);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 0 casts to RelativeLayout and any other value casts to CardView. Each
        // constructor pairs its variant with its root type, so the cast matches the stored view.
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (CardView) rootView;
        }
    }

    /**
     * Records variant 1 with a CardView root. Button arguments fill fields typed TextView or View,
     * and the strap field receives a MultiHolder instead of a TextView.
     */
    public CardDetailBinding(@NonNull CardView cardView, @NonNull Button button, @NonNull TextView textView, @NonNull Button button2, @NonNull ImageView imageView, @NonNull Button button3, @NonNull MultiHolder multiHolder, @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4, @NonNull Button button4, @NonNull Button button5, @NonNull Button button6) {
        this.variant = 1;
        this.rootView = cardView;
        this.button = button;
        this.textView = textView;
        this.button2 = button2;
        this.image = imageView;
        this.button3 = button3;
        this.includedMultiStrap = multiHolder;
        this.subtitle = textView2;
        this.thumbnail = imageView2;
        this.detailText = textView3;
        this.infoLayout = linearLayout;
        this.badge = imageView3;
        this.linearLayout = linearLayout2;
        this.labelText = textView4;
        this.priceText = button4;
        this.divider = button5;
        this.divider2 = button6;
    }
}
