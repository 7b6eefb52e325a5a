// A small card.
package com.tornevo.core.adapter;

import android.view.View;

/** A small card row. */
public class SmallCardHolder {
    public final CardHolder.Binding binding = new CardHolder.Binding();
}
