/*
 * Holds the outer card, an inner card, an image and a label of a card layout. The two constructors
 * differ only in argument order and in the variant they record, 0 or 1. There is no bind method,
 * so instances come only from these constructors.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
    // Layout variant this binding was created for; both variants share the same root
    public final int variant;
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final CardView cardInner;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;

    public CardImageBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.variant = 0;
        this.cardRoot = cardView;
        this.cardInner = cardView2;
        this.image = imageView;
        this.label = textView;
    }

    /**
     * Overload resolution picks this one when an ImageView is the second argument, and it records
     * variant 1.
     */
    public CardImageBinding(@NonNull CardView cardView, @NonNull ImageView imageView, @NonNull CardView cardView2, @NonNull TextView textView) {
        this.variant = 1;
        this.cardRoot = cardView;
        this.image = imageView;
        this.cardInner = cardView2;
        this.label = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Every variant returns cardRoot, so the recorded variant does not affect the root.
        switch (variant) {
            case 0:
                return cardRoot;
            default:
                return cardRoot;
        }
    }
}
