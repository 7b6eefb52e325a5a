// The binding of a card.
package app.cards;

import android.view.View;

/** A card. */
public class CardBinding {
    public View cardView;
}
