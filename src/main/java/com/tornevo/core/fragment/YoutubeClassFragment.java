// The recorded classes of an exam and type; the answer and the pull to refresh are handled by app.screens.MultiHandler.
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.api.DialogBinding;
import app.screens.MultiHandler;
import com.tornevo.core.adapter.YoutubeClassAdapter;
import com.tornevo.core.model.AllRecordModel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Classes of one exam ("exam_id") and type ("type"), from the fragment's arguments. */
public class YoutubeClassFragment extends RefreshableFragment {
    public TextView messageText;
    public View noDataView;
    public View loadingView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public List<AllRecordModel> classList;
    public YoutubeClassAdapter classAdapter;
    /**
     * Holds the same activity object as hostActivity. Both are set in onCreateView.
     */
    public Activity activity;
    public Activity hostActivity;
    public Context appContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = requireActivity();
        hostActivity = activity;
        // The application context, taken from the activity, outlives the activity itself.
        appContext = activity.getApplicationContext();
        ListScreen screen = new ListScreen(inflater.getContext());
        messageText = screen.message;
        noDataView = screen.empty;
        loadingView = screen.loading;
        recyclerView = screen.list;
        swipeRefresh = screen.refresh;
        // The same MultiHandler kind, 1, serves here as the refresh listener and in reload as the
        // request callback.
        swipeRefresh.setOnRefreshListener(new MultiHandler(this, 1));
        // The first load starts at creation, before the view is returned.
        reload();
        return screen.root;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void reload() {
        // Missing arguments are treated as an empty bundle.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Map<String, String> options = new HashMap<>();
        // Each key falls back to "", so the map always holds both keys. For example, exam_id "5"
        // with no type sends {exam_id=5, type=}.
        options.put("exam_id", args.getString("exam_id", ""));
        options.put("type", args.getString("type", ""));
        DialogBinding.getInstance().getApi().getYoutubeClassByExamAndType(options).enqueue((retrofit2.Callback) new MultiHandler(this, 1));
    }
}
