// The My Doubts tab (RelativeFabListBinding): the user's doubts still waiting for approval, from the realtime database, below the link that
// asks one from a photo; its floating button asks one; pulling the list reads them again.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.binding.RelativeFabListBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.viewmodel.DoubtsViewModel;

/** Lists the pending doubts, newest first, as they change. */
public class MyDoubtsFragment extends Fragment {
    public final DoubtsViewModel viewModel = new DoubtsViewModel();
    /** The screen: its empty message (titleText), the photo doubt's link (subtitleText), the list and the Ask a doubt button (fab). */
    public RelativeFabListBinding screen;
    /** Pulls the list in the screen's frame. */
    public SwipeRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.relative_fab_list, container, false);
        screen = new RelativeFabListBinding((RelativeLayout) root, root.findViewById(R.id.doubts_frame), root.findViewById(R.id.doubts_ask),
                root.findViewById(R.id.doubts_empty), root.findViewById(R.id.doubts_header), root.findViewById(R.id.doubts_photo),
                root.findViewById(R.id.doubts_list), Bars.bar(root, R.id.doubts_bar, "My Doubts"));
        refresh = root.findViewById(R.id.doubts_refresh);
        screen.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        refresh.setOnRefreshListener(viewModel::refreshPendingDoubts);
        viewModel.pendingDoubts.observe(getViewLifecycleOwner(), doubts -> {
            refresh.setRefreshing(false);
            screen.titleText.setVisibility(doubts == null || doubts.isEmpty() ? View.VISIBLE : View.GONE);
            screen.recyclerView.setAdapter(new TextListAdapter<DoubtsModel>(doubts) {
                @Override
                protected String text(DoubtsModel item) {
                    return item.getQuestion();
                }
            });
        });
        viewModel.loadPendingDoubts();
        screen.fab.setOnClickListener(v -> TextListAdapter.openInPlace(v, new AskDoubtFragment()));
        screen.subtitleText.setOnClickListener(v -> TextListAdapter.openInPlace(v, new InstantDoubtFragment()));
        return root;
    }
}
