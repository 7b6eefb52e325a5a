// The upcoming live classes of the user's courses; the answer is handled by DispatchHolder kind 25.
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.api.DialogBinding;
import app.core.support.DispatchHolder;
import app.support2.TaggedHolder;
import app.ui.binding.RefreshListBinding2;
import app.ui.binding.TitleBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveMyCourseAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Live classes to come. */
public class LiveMyCourseFragment extends Fragment {
    /**
     * The views and data are public fields; courseList and adapter are not set in this file, only
     * here for the answer's handler to fill.
     */
    public RefreshListBinding2 binding;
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
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.refresh_list_two, container, false);
        binding = new RefreshListBinding2(root, root.findViewById(R.id.list_view), root.findViewById(R.id.list_refresh),
                TitleBinding.bindTitle(root.findViewById(R.id.list_empty)), root.findViewById(R.id.list_message),
                TaggedHolder.bind(root.findViewById(R.id.list_bar)));
        // Both texts are set once here; which of them shows is not decided in this file.
        binding.messageText.setText("No network, pull to try again");
        binding.emptyView.titleView.setText("No live classes to come");
        // Shortcuts into the binding's views under the names the fields give them.
        swipeRefreshLayout = binding.refreshLayout;
        noNetworkLayout = binding.messageText;
        noDataLayout = binding.emptyView.getRoot();
        recyclerView = binding.listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        // Pulling sends the same request again through load(); nothing here stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
        return root;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void load() {
        Map<String, String> options = new HashMap<>();
        // Every load sends the same options, with "start" fixed at "0", so a refresh asks for the
        // same list again.
        options.put("start", "0");
        // The raw cast lets a DispatchHolder, taking kind 25 and this fragment, stand as the
        // request's callback; the suppressed warnings cover this cast.
        DialogBinding.getInstance().getApi().getUpcomingCourseClasses(options).enqueue((retrofit2.Callback) new DispatchHolder(25, this));
    }

    public void logout() {
        // requireActivity() throws if the fragment is no longer attached when this is called.
        AppUtils.logout(requireActivity());
    }
}
