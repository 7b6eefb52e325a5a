// A grid cell whose taps go to its grid view.
package com.tornevo.core.adapter;

import android.view.View;

/** A grid cell. */
public class GridHolder {
    public View gridView;
}
