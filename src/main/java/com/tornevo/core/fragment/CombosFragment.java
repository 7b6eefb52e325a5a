// The course combos; pulling to refresh (app.dispatch5.DispatchHolder) fetches them again through the combo repository.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.api.DialogBinding;
import app.dispatch5.DispatchHolder;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.utils.UserPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Combos of a course ("course_id" argument). */
public class CombosFragment extends Fragment {
    public final ComboRepository comboRepository = new ComboRepository();
    public String courseId;
    public ListScreen screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        courseId = getArguments() != null ? getArguments().getString("course_id") : null;
        screen = new ListScreen(inflater.getContext());
        screen.refresh.setOnRefreshListener(new DispatchHolder(this, 0));
        comboRepository.fetchCombos(courseId);
        return screen.refresh;
    }

    /** Fetches combos; the last answer is kept in combos. */
    public class ComboRepository {
        public ComboResponseModel combos;

        public void fetchCombos(String courseId) {
            DialogBinding.getInstance().getApi().getCombos(0, UserPrefs.getInstance().getUserId()).enqueue(new Callback<ComboResponseModel>() {
                @Override
                public void onResponse(Call<ComboResponseModel> call, Response<ComboResponseModel> response) {
                    combos = response.body();
                    screen.refresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<ComboResponseModel> call, Throwable t) {
                    screen.refresh.setRefreshing(false);
                }
            });
        }
    }
}
