// A downloaded course's row: its card and header.
package com.tornevo.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** card: the row's root and its header. */
public class CourseViewHolder extends RecyclerView.ViewHolder {
    public final Card card;

    public CourseViewHolder(View rootLayout, View headerLayout) {
        super(rootLayout);
        card = new Card(rootLayout, headerLayout);
    }

    /** The row's views. */
    public static class Card {
        public final View rootLayout;
        public final View headerLayout;

        Card(View rootLayout, View headerLayout) {
            this.rootLayout = rootLayout;
            this.headerLayout = headerLayout;
        }
    }
}
