// A list row whose panel forwards taps to its click view.
package com.tornevo.core.adapter;

import android.view.View;

/** A panel row. */
public class PanelHolder {
    public View clickView;
}
