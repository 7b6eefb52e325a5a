// The My Doubts tab: the user's doubts still waiting for approval, from the realtime database, below the buttons that ask one; pulling it reads them again.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DoubtsViewModel;

/** Lists the pending doubts, newest first, as they change. */
public class MyDoubtsFragment extends Fragment {
    public final DoubtsViewModel viewModel = new DoubtsViewModel();
    public ListScreen screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new ListScreen(inflater.getContext());
        screen.loading.setVisibility(View.GONE);
        screen.refresh.setOnRefreshListener(viewModel::refreshPendingDoubts);
        viewModel.pendingDoubts.observe(getViewLifecycleOwner(), doubts -> {
            screen.refresh.setRefreshing(false);
            screen.empty.setVisibility(doubts == null || doubts.isEmpty() ? View.VISIBLE : View.GONE);
            screen.list.setAdapter(new TextListAdapter<DoubtsModel>(doubts) {
                @Override
                protected String text(DoubtsModel item) {
                    return item.getQuestion();
                }
            });
        });
        viewModel.loadPendingDoubts();
        LinearLayout actions = screen.root.findViewById(R.id.list_actions);
        actions.addView(AppUtils.button(inflater.getContext(), "Ask a doubt", v -> TextListAdapter.openInPlace(v, new AskDoubtFragment())));
        actions.addView(AppUtils.button(inflater.getContext(), "Ask from a photo", v -> TextListAdapter.openInPlace(v, new InstantDoubtFragment())));
        return screen.root;
    }
}
