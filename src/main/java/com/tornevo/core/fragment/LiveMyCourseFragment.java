// The upcoming live classes of the user's courses; the answer is handled by DispatchHolder kind 25.
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.api.DialogBinding;
import app.core.support.DispatchHolder;
import com.tornevo.core.adapter.LiveMyCourseAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Live classes to come. */
public class LiveMyCourseFragment extends Fragment {
    public SwipeRefreshLayout swipeRefreshLayout;
    public View noNetworkLayout;
    public View noDataLayout;
    public RecyclerView recyclerView;
    public List<AllRecordModel> courseList;
    public LiveMyCourseAdapter adapter;
    public Context activityContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityContext = inflater.getContext();
        ListScreen screen = new ListScreen(activityContext);
        screen.loading.setVisibility(View.GONE);
        screen.message.setText("No network, pull to try again");
        swipeRefreshLayout = screen.refresh;
        noNetworkLayout = screen.message;
        noDataLayout = screen.empty;
        recyclerView = screen.list;
        swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
        return swipeRefreshLayout;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void load() {
        Map<String, String> options = new HashMap<>();
        options.put("start", "0");
        DialogBinding.getInstance().getApi().getUpcomingCourseClasses(options).enqueue((retrofit2.Callback) new DispatchHolder(25, this));
    }

    public void logout() {
        AppUtils.logout(requireActivity());
    }
}
