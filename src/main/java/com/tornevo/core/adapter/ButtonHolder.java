// A row with one button.
package com.tornevo.core.adapter;

import android.view.View;

/** A button row. */
public class ButtonHolder {
    public View button;
}
