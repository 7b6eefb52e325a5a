// A small card.
package com.tornevo.core.adapter;

import app.cards.CardBinding;

/** A small card inside a card: a study material's price card, whose taps are its card's (binding.cardView). */
public class SmallCardHolder {
    public final CardBinding binding;

    public SmallCardHolder(CardBinding binding) {
        this.binding = binding;
    }
}
