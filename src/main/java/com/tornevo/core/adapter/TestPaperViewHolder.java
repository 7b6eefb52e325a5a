// A test paper's card.
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.MultiVariantCardBinding;

/** The card and the adapter it belongs to. */
public class TestPaperViewHolder extends RecyclerView.ViewHolder {
    public final MultiVariantCardBinding binding;
    public final TestPaperAdapter adapter;

    public TestPaperViewHolder(MultiVariantCardBinding binding, TestPaperAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }
}
