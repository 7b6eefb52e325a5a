// A list row whose panel forwards taps to its click view.
package com.tornevo.core.adapter;

import android.view.View;

/** A panel row: a recorded class's row, whose play icon's taps go to the row (MultiClickListener kind 10). */
public class PanelHolder {
    public final View clickView;

    public PanelHolder(View clickView) {
        this.clickView = clickView;
    }
}
