package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.c_2;

/** View binding for a card with an icon and a label. */
public final class CardHeaderBinding implements viewbinding.ViewBinding {

    // Which layout this binding was created for; every variant uses the same root
    public final int variant;

    public final CardView cardView;
    public final CardView innerCardView;
    public final ImageView iconView;
    public final TextView labelText;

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

    /**
     * Requires a LinearLayout child, the icon and the label. The LinearLayout is only checked, not
     * stored. The result always records variant 2.
     */
    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = 2131364385;
        if (((LinearLayout) c_2.i(2131364385, rootView)) != null) {
            viewId = 2131364455;
            ImageView iconView = (ImageView) c_2.i(2131364455, rootView);
            if (iconView != null) {
                // The root must itself be a CardView; any other type makes this cast throw.
                CardView cardView = (CardView) rootView;
                viewId = 2131368224;
                TextView labelText = (TextView) c_2.i(2131368224, rootView);
                if (labelText != null) {
                    // rootView is passed as both cardView and innerCardView, so after bind the two
                    // fields refer to one object.
                    return new CardHeaderBinding(cardView, iconView, cardView, labelText, 2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public final View getRoot() {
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
