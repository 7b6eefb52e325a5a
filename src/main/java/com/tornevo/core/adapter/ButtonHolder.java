// A row with one button.
package com.tornevo.core.adapter;

import android.view.View;

/** A button row: a course card's price button (MultiClickListener kind 4). */
public class ButtonHolder {
    public final View button;

    public ButtonHolder(View button) {
        this.button = button;
    }
}
