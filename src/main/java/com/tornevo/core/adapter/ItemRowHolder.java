// A list row whose taps go to its click view.
package com.tornevo.core.adapter;

import android.view.View;

/** An item row: a live class's row (item_row), whose date's taps go to the row (MultiClickListener kind 15). */
public class ItemRowHolder {
    public final View clickView;

    public ItemRowHolder(View clickView) {
        this.clickView = clickView;
    }
}
