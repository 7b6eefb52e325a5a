// A test paper's card.
package com.tornevo.core.adapter;

import app.ui.binding.MultiVariantCardBinding;

/** The card and the adapter it belongs to. */
public class TestPaperViewHolder extends CardHolder {
    public final TestPaperAdapter adapter;

    public TestPaperViewHolder(MultiVariantCardBinding binding, TestPaperAdapter adapter) {
        super(binding);
        this.adapter = adapter;
    }
}
