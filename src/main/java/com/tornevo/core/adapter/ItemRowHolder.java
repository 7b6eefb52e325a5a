// A list row whose taps go to its click view.
package com.tornevo.core.adapter;

import android.view.View;

/** An item row. */
public class ItemRowHolder {
    public View clickView;
}
