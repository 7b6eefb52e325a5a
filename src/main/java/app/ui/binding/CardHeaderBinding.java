/*
 * Binds a card layout by looking up its icon and title under an already inflated CardView root,
 * then wrapping them with the root in an immutable holder. bind checks the children one by one and
 * stops at the first missing one, throwing with that view's resource name, so a partially matching
 * layout never yields an instance. getRoot returns the card whatever the variant number.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

/** View binding for a card with an icon and a label. */
public final class CardHeaderBinding implements ViewBinding {

    // Which layout this binding was created for; every variant uses the same root
    public final int variant;

    public final CardView cardView;
    public final CardView innerCardView;
    public final ImageView iconView;
    public final TextView labelText;

    /**
     * cardView and innerCardView are separate parameters, but bind passes the root card for both,
     * so in that case the two fields refer to the same object.
     */
    public CardHeaderBinding(
            @NonNull CardView cardView,
            @NonNull ImageView iconView,
            @NonNull CardView innerCardView,
            @NonNull TextView labelText,
            int variant
    ) {
        this.variant = variant;
        this.cardView = cardView;
        this.iconView = iconView;
        this.innerCardView = innerCardView;
        this.labelText = labelText;
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        // viewId is updated before each lookup, so on failure the exception message names the view
        // being searched for; a missing icon_image, for example, leaves viewId at R.id.icon_image.
        int viewId;
        viewId = R.id.header_body;
        // header_body must exist, but it is only checked and is not kept in the binding.
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.header_body)) != null) {
            viewId = R.id.icon_image;
            ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.icon_image);
            if (iconView != null) {
                // The cast throws ClassCastException if the root is not a CardView, and it is
                // reached only after header_body and icon_image were found.
                CardView cardView = (CardView) rootView;
                viewId = R.id.title_text;
                TextView labelText = ViewBindings.findChildViewById(rootView, R.id.title_text);
                if (labelText != null) {
                    // Variant 2 marks instances built by bind.
                    return new CardHeaderBinding(cardView, iconView, cardView, labelText, 2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Every branch returns cardView, so the variant never changes the result.
        switch (variant) {
            case 1:
                return cardView;
            case 2:
                return cardView;
            default:
                return cardView;
        }
    }
}
