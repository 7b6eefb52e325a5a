// A row of a list whose adapter knows its context.
package com.tornevo.core.adapter;

import android.content.Context;

/** A list row. */
public class ListHolder {
    public final Adapter adapter;

    public ListHolder(Context context) {
        this.adapter = new Adapter(context);
    }

    /** The row's adapter. */
    public static class Adapter {
        public final Context context;

        Adapter(Context context) {
            this.context = context;
        }
    }
}
