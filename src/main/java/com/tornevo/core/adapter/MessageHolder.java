// A row that shows a message in its context.
package com.tornevo.core.adapter;

import android.content.Context;

/** A message row. */
public class MessageHolder {
    public final Context context;

    public MessageHolder(Context context) {
        this.context = context;
    }
}
