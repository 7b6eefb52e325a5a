// A row with an action view.
package com.tornevo.core.adapter;

import android.view.View;

/** An item row. */
public class ItemHolder {
    public final Binding binding = new Binding();

    /** The row's views. */
    public static class Binding {
        public View actionView;
    }
}
