// A card row.
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.MultiVariantCardBinding;

/** A card row: a test paper's card, whose cardView is the card itself (MultiClickListener kind 5). */
public class CardHolder extends RecyclerView.ViewHolder {
    public final MultiVariantCardBinding binding;

    public CardHolder(MultiVariantCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
