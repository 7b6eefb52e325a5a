// An option row with an action button.
package com.tornevo.core.adapter;

import android.view.View;

/** An option row. */
public class OptionHolder {
    public final Binding binding = new Binding();

    /** The row's views. */
    public static class Binding {
        public View actionButton;
    }
}
