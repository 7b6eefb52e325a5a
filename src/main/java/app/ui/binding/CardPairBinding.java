/*
 * Holds two cards, their titles, an icon and a subtitle. An instance is built through one of two
 * constructors whose parameter orders differ, and the constructor chosen is recorded in variant as
 * 0 or 1. getRoot ignores the variant and always answers with firstCard.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding for a layout with two card views, an icon and text views. */
public final class CardPairBinding implements ViewBinding {

    // Which layout this binding was created for; every variant uses the same root
    public final int variant;

    public final CardView firstCard;
    public final TextView firstTitle;
    public final ImageView iconView;
    public final CardView secondCard;
    public final TextView secondTitle;
    public final TextView subtitleText;

    /**
     * Variant 0: cards and their titles alternate in the argument list, with the icon in third
     * place.
     */
    public CardPairBinding(
            @NonNull CardView firstCard,
            @NonNull TextView firstTitle,
            @NonNull ImageView iconView,
            @NonNull CardView secondCard,
            @NonNull TextView secondTitle,
            @NonNull TextView subtitleText
    ) {
        variant = 0;
        this.firstCard = firstCard;
        this.firstTitle = firstTitle;
        this.iconView = iconView;
        this.secondCard = secondCard;
        this.secondTitle = secondTitle;
        this.subtitleText = subtitleText;
    }

    /**
     * Variant 1: both cards come first, then both titles, then the icon. The two signatures differ
     * in type order, so the compiler picks the constructor from the argument types alone.
     */
    public CardPairBinding(
            @NonNull CardView firstCard,
            @NonNull CardView secondCard,
            @NonNull TextView firstTitle,
            @NonNull TextView secondTitle,
            @NonNull ImageView iconView,
            @NonNull TextView subtitleText
    ) {
        variant = 1;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The switch has only a default branch, so every variant returns firstCard.
        switch (variant) {
            default:
                return firstCard;
        }
    }
}
