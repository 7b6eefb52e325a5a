// Current-affairs bytes; the load-more button (ViewClickDispatcher kind 9) asks the view model for the ones after those shown.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.dispatch.ViewClickDispatcher;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.CurrentAffairModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import java.util.ArrayList;

/** Short current-affairs items, listed as they load; the button shows again while a page brings more. */
public class CurrentAffairsFragment extends Fragment {
    public final CurrentAffairsViewModel viewModel = new CurrentAffairsViewModel();
    public final TextListAdapter<CurrentAffairModel> bytesAdapter = new TextListAdapter<CurrentAffairModel>(new ArrayList<>()) {
        @Override
        protected String text(CurrentAffairModel item) {
            return item.getTitle();
        }
    };
    public Button loadMoreButton;
    public final CurrentAffairsViewModel.Listener currentAffairsListener = bytes -> {
        if (bytes.getData() != null && !bytes.getData().isEmpty()) {
            bytesAdapter.items.addAll(bytes.getData());
            bytesAdapter.notifyDataSetChanged();
            loadMoreButton.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(bytesAdapter);
        loadMoreButton = new Button(inflater.getContext());
        loadMoreButton.setText("Load more");
        loadMoreButton.setOnClickListener(new ViewClickDispatcher(this, 9));
        column.addView(list);
        column.addView(loadMoreButton);
        return column;
    }
}
