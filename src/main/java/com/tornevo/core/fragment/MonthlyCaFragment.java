// The monthly current affairs; the answer and the pull to refresh are handled by app.screens.MultiHandler kind 20.
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.api.DialogBinding;
import app.screens.MultiHandler;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CaAdapter;
import com.tornevo.core.model.CurrentAffairModel;
import com.tornevo.core.utils.AppUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Current affairs of the month. */
public class MonthlyCaFragment extends RefreshableFragment {
    /**
     * Emptied by reload() before each request, so the entries of an earlier load are gone before
     * the new answer arrives.
     */
    public final List<CurrentAffairModel> caList = new ArrayList<>();
    public CaAdapter caAdapter;
    public FragmentActivity fragmentActivity;
    public Activity hostActivity;
    public RecyclerView recyclerView;
    public TextView messageText;
    public View loadingView;
    public SwipeRefreshLayout swipeRefresh;
    /** A tapped entry opens. */
    public final Consumer<CurrentAffairModel> itemListener = item -> CaAdapter.open(requireContext(), item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both fields hold the same host activity.
        fragmentActivity = requireActivity();
        hostActivity = fragmentActivity;
        ListScreen screen = new ListScreen(inflater.getContext());
        swipeRefresh = screen.refresh;
        messageText = screen.message;
        loadingView = screen.loading;
        recyclerView = screen.list;
        // The same MultiHandler kind 20 serves as both the pull-to-refresh listener and the
        // request callback in reload().
        swipeRefresh.setOnRefreshListener(new MultiHandler(this, 20));
        // The first load uses the same path as every pull.
        reload();
        return screen.root;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void reload() {
        // Clearing first keeps a second load from adding to the entries of the first.
        caList.clear();
        // Always asks with "0".
        DialogBinding.getInstance().getApi().getCurrentAffairs("0").enqueue((retrofit2.Callback) new MultiHandler(this, 20));
    }

    /** Shows that there is nothing to list. */
    public static void showNoData(MonthlyCaFragment fragment) {
        // Static and given the fragment to act on; it needs onCreateView to have run, or the view
        // fields are still null.
        fragment.messageText.setText(AppUtils.getString(R.string.no_data_found));
        // Shows the message and hides the spinner and the list, so only the message stays visible.
        fragment.messageText.setVisibility(View.VISIBLE);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
