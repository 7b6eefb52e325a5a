// A received chat message's row.
package com.tornevo.core.utils;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Holds the row's view. */
public class CustomIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    public CustomIncomingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
