// The binding of a card.
package app.cards;

import android.view.View;

/** A card: a study material's card (MultiClickListener kinds 24 and 27). */
public class CardBinding {
    public final View cardView;

    public CardBinding(View cardView) {
        this.cardView = cardView;
    }
}
