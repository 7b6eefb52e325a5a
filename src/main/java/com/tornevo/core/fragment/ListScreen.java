// The plain list screen the app's list fragments share: pull-to-refresh around a message, a loader and a list.
package com.tornevo.core.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The views of one list screen. */
public class ListScreen {
    public final SwipeRefreshLayout refresh;
    public final TextView message;
    public final TextView empty;
    public final ProgressBar loading;
    public final RecyclerView list;

    public ListScreen(Context context) {
        refresh = new SwipeRefreshLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(context);
        message.setVisibility(View.GONE);
        empty = new TextView(context);
        empty.setText("No data found");
        empty.setVisibility(View.GONE);
        loading = new ProgressBar(context);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        column.addView(message);
        column.addView(empty);
        column.addView(loading);
        column.addView(list, new LinearLayout.LayoutParams(-1, -1));
        FrameLayout frame = new FrameLayout(context);
        frame.addView(column);
        refresh.addView(frame);
    }
}
