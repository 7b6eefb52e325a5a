// The study-material list below the files saved from it (DownloadAdapter); its API answer is handled by CallbackDispatcher kind 21.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.api.DialogBinding;
import app.callback.CallbackDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.tornevo.core.R;
import com.tornevo.core.adapter.DownloadAdapter;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import java.util.List;

/** Lists the notes and PDFs to study. */
public class MaterialFragment extends Fragment {
    /**
     * Public views and data for the answer's handler; materialList and adapter are not set in this
     * file.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView errorText;
    public View loadingView;
    public RecyclerView recyclerView;
    public View noDataView;
    public List<StudyModel> materialList;
    public MaterialAdapter adapter;
    public RecyclerView savedList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The screen is built in code by ListScreen, and its views are copied into the fields.
        ListScreen screen = new ListScreen(inflater.getContext());
        swipeRefreshLayout = screen.refresh;
        errorText = screen.message;
        loadingView = screen.loading;
        recyclerView = screen.list;
        noDataView = screen.empty;
        // The list of saved files is made in code and put at index 0 of the actions area, so it
        // sits above that area's other children.
        savedList = new RecyclerView(inflater.getContext());
        savedList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        ((ViewGroup) screen.root.findViewById(R.id.list_actions)).addView(savedList, 0);
        // Pulling runs load() again, with the same request.
        swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
        return screen.root;
    }

    /**
     * Runs on every return to the screen, not just the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The saved files are read again and get a new adapter here, so files saved while the user
        // was away show on return.
        savedList.setAdapter(new DownloadAdapter(requireContext(), DownloadAdapter.saved(requireContext())));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void load() {
        // Always asks with 0 and an empty string; the answer goes to CallbackDispatcher with this
        // fragment and kind 21.
        DialogBinding.getInstance().getApi().getNotesList(0, "").enqueue((retrofit2.Callback) new CallbackDispatcher(this, 21));
    }

    /**
     * requireActivity() throws if the fragment is no longer attached.
     */
    public void logout() {
        AppUtils.logout(requireActivity());
    }
}
