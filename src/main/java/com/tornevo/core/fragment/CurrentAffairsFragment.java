// Current-affairs bytes, the first page on opening; the load-more button (ViewClickDispatcher kind 9) asks the view model for the ones after those shown.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.dispatch.ViewClickDispatcher;
import app.ui.binding.ButtonListBinding;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.CurrentAffairModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import java.util.ArrayList;

/** Short current-affairs items, listed as they load; the button shows again while a page brings more. */
public class CurrentAffairsFragment extends Fragment {
    /**
     * One view model per fragment instance; the listener below receives the pages it loads.
     */
    public final CurrentAffairsViewModel viewModel = new CurrentAffairsViewModel();
    /**
     * The adapter is a field, so its items outlive a recreated view, and each row shows only the
     * item's title. It starts with an empty list that every later page is appended to.
     */
    public final TextListAdapter<CurrentAffairModel> bytesAdapter = new TextListAdapter<CurrentAffairModel>(new ArrayList<>()) {
        @Override
        protected String text(CurrentAffairModel item) {
            return item.getTitle();
        }
    };
    public ButtonListBinding binding;
    public Button loadMoreButton;
    /**
     * Only a page with at least one item is added and re-shows the button. A null or empty page
     * leaves the list and the button's visibility as they were.
     */
    public final CurrentAffairsViewModel.Listener currentAffairsListener = bytes -> {
        if (bytes.getData() != null && !bytes.getData().isEmpty()) {
            bytesAdapter.items.addAll(bytes.getData());
            // notifyDataSetChanged redraws the whole list after the append, because no item range
            // is reported.
            bytesAdapter.notifyDataSetChanged();
            loadMoreButton.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ButtonListBinding.inflate(inflater);
        binding.mTextView.setText("Bytes");
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.mRecyclerView.setAdapter(bytesAdapter);
        loadMoreButton = binding.button;
        // The load-more button hands its click to ViewClickDispatcher kind 9 with this fragment.
        loadMoreButton.setOnClickListener(new ViewClickDispatcher(this, 9));
        // The first page is asked for only when the adapter holds nothing. When the view is
        // recreated while the fragment keeps its items, no reload happens and the old items stay.
        if (bytesAdapter.items.isEmpty()) {
            loadMoreButton.callOnClick();
        }
        return binding.root;
    }
}
