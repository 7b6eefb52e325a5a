// The list screen the app's list fragments share: RefreshListBinding's pull-to-refresh list below a message, a loading line and a no-data line.
package com.tornevo.core.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.binding.RefreshListBinding;

/** The views of one list screen, under the names its fragments use. */
public class ListScreen {
    public final RefreshListBinding binding;
    public final View root;
    public final SwipeRefreshLayout refresh;
    public final TextView message;
    public final TextView empty;
    public final View loading;
    public final RecyclerView list;

    public ListScreen(Context context) {
        binding = RefreshListBinding.inflate(LayoutInflater.from(context));
        root = binding.root;
        refresh = binding.refreshLayout;
        message = binding.headerText;
        loading = binding.subheaderText;
        empty = binding.footerText;
        list = binding.itemList;
        list.setLayoutManager(new LinearLayoutManager(context));
    }
}
