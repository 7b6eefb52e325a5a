// A study material's card.
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.CardPairBinding;

/** The card pair: the material, and its price. */
public class StudyMaterialViewHolder extends RecyclerView.ViewHolder {
    public final CardPairBinding cardPair;

    public StudyMaterialViewHolder(CardPairBinding cardPair) {
        super(cardPair.getRoot());
        this.cardPair = cardPair;
    }
}
