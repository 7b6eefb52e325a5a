// An option row with an action button.
package com.tornevo.core.adapter;

import app.ui.binding.RecyclerButtonBinding;

/** An option row: an up-sell offer, whose tap is its dialog's action button (MultiClickListener kind 8). */
public class OptionHolder {
    public final RecyclerButtonBinding binding;

    public OptionHolder(RecyclerButtonBinding binding) {
        this.binding = binding;
    }
}
