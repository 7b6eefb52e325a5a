/*
 * Holds an outer card, an inner card, an image and a label, with the layout variant passed in by
 * the caller; getRoot always returns the outer card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageTextBinding implements ViewBinding {
    // Layout variant this binding was created for; both variants share the same root
    public final int variant;
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CardView cardInner;
    @NonNull
    public final TextView label;

    /**
     * variant is stored as given, with no range check. getRoot returns cardRoot for any value, so
     * every int behaves the same.
     */
    public CardImageTextBinding(@NonNull CardView cardView, @NonNull ImageView imageView, @NonNull CardView cardView2, @NonNull TextView textView, int variant) {
        this.variant = variant;
        this.cardRoot = cardView;
        this.image = imageView;
        this.cardInner = cardView2;
        this.label = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return cardRoot;
            default:
                return cardRoot;
        }
    }
}
