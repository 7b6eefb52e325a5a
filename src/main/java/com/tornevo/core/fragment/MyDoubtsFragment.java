// The My Doubts tab: the user's doubts still waiting for approval, from the realtime database.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.attachment.AttachmentBinding;
import app.support2.TaggedHolder;
import app.ui.binding.LinearListBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.viewmodel.DoubtsViewModel;

/** Lists the pending doubts, newest first, as they change. */
public class MyDoubtsFragment extends Fragment {
    public final DoubtsViewModel viewModel = new DoubtsViewModel();
    public LinearListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.linear_list, container, false);
        binding = new LinearListBinding(root, root.findViewById(R.id.list_message), root.findViewById(R.id.list_view),
                new AttachmentBinding(root.findViewById(R.id.list_header)), TaggedHolder.bind(root.findViewById(R.id.list_bar)));
        binding.emptyText.setText("No doubts waiting for an answer");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        viewModel.pendingDoubts.observe(getViewLifecycleOwner(), doubts -> {
            binding.emptyText.setVisibility(doubts == null || doubts.isEmpty() ? View.VISIBLE : View.GONE);
            binding.recyclerView.setAdapter(new TextListAdapter<DoubtsModel>(doubts) {
                @Override
                protected String text(DoubtsModel item) {
                    return item.getQuestion();
                }
            });
        });
        viewModel.loadPendingDoubts();
        return root;
    }
}
