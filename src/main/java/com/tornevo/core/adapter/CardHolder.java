// A card row.
package com.tornevo.core.adapter;

import android.view.View;

/** A card row. */
public class CardHolder {
    public final Binding binding = new Binding();

    /** The card's views. */
    public static class Binding {
        public View cardView;
    }
}
