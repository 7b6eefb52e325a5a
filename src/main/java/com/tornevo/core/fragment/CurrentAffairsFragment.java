// Current-affairs bytes; the load-more button (ViewClickDispatcher kind 9) asks the view model for them again.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import app.dispatch.ViewClickDispatcher;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;

/** Short current-affairs items. */
public class CurrentAffairsFragment extends Fragment {
    public final CurrentAffairsViewModel viewModel = new CurrentAffairsViewModel();
    public final CurrentAffairsViewModel.Listener currentAffairsListener = bytes -> {
    };
    public Button loadMoreButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        loadMoreButton = new Button(inflater.getContext());
        loadMoreButton.setText("Load more");
        loadMoreButton.setOnClickListener(new ViewClickDispatcher(this, 9));
        column.addView(loadMoreButton);
        return column;
    }
}
