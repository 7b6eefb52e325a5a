// The study-material list; its API answer is handled by CallbackDispatcher kind 21.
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
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import java.util.List;

/** Lists the notes and PDFs to study. */
public class MaterialFragment extends Fragment {
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView errorText;
    public View loadingView;
    public RecyclerView recyclerView;
    public View noDataView;
    public List<StudyModel> materialList;
    public MaterialAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListScreen screen = new ListScreen(inflater.getContext());
        swipeRefreshLayout = screen.refresh;
        errorText = screen.message;
        loadingView = screen.loading;
        recyclerView = screen.list;
        noDataView = screen.empty;
        swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
        return screen.root;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void load() {
        DialogBinding.getInstance().getApi().getNotesList(0, "").enqueue((retrofit2.Callback) new CallbackDispatcher(this, 21));
    }

    public void logout() {
        AppUtils.logout(requireActivity());
    }
}
