// The course combos (ImageRecyclerBinding); pulling to refresh (app.dispatch5.DispatchHolder) fetches them again through the combo repository.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.api.DialogBinding;
import app.dispatch5.DispatchHolder;
import app.ui.binding.ImageRecyclerBinding;
import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.Bars;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.tornevo.core.utils.UserPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The combos that hold a course ("course_id" argument). */
public class CombosFragment extends Fragment {
    /**
     * An inner class, so its callbacks can reach refresh and show on this fragment.
     */
    public final ComboRepository comboRepository = new ComboRepository();
    public String courseId;
    /** The screen: its bar, the picture shown when no combo holds the course (emptyLayout) and the list. */
    public ImageRecyclerBinding screen;
    public SwipeRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        courseId = getArguments() != null ? getArguments().getString("course_id") : null;
        View root = inflater.inflate(R.layout.empty_image_list, container, false);
        screen = new ImageRecyclerBinding((LinearLayout) root, root.findViewById(R.id.empty_image), root.findViewById(R.id.empty_image_layout),
                root.findViewById(R.id.empty_image_list), Bars.bar(root, R.id.empty_image_bar, "Combos"));
        screen.mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        refresh = root.findViewById(R.id.empty_image_refresh);
        // Pull-to-refresh runs through DispatchHolder kind 0.
        refresh.setOnRefreshListener(new DispatchHolder(this, 0));
        // The spinner shows before the first request; fetch turns it off when paging ends or a
        // request fails.
        refresh.setRefreshing(true);
        comboRepository.fetchCombos(courseId);
        return root;
    }

    /** Lists the combos that hold this course; a tap opens the combo. */
    void show(List<CourseModel> all) {
        List<CourseModel> holding = new ArrayList<>();
        for (CourseModel combo : all) {
            // Splits the combo's course list on commas and compares whole entries: with "3,7,12",
            // courseId "7" matches but "17" does not, and " 7" (with a space) does not equal "7".
            // A null list becomes the text "null".
            if (Arrays.asList(String.valueOf(combo.getCourses()).split(",")).contains(courseId)) {
                holding.add(combo);
            }
        }
        // The empty picture shows only when no combo holds the course.
        screen.emptyLayout.setVisibility(holding.isEmpty() ? View.VISIBLE : View.GONE);
        screen.mRecyclerView.setAdapter(new TextListAdapter<CourseModel>(holding) {
            @Override
            protected String text(CourseModel combo) {
                return combo.getCourseName() + " " + AppUtils.formatPrice(combo.getPrice());
            }

            @Override
            protected void onClick(CourseModel combo, View row) {
                CourseActivity.open(row.getContext(), combo);
            }
        });
    }

    /** Fetches combos page by page; the last answer is kept in combos. */
    public class ComboRepository {
        /**
         * After paging ends, this holds the final answer, which is null or brings no data.
         */
        public ComboResponseModel combos;

        public void fetchCombos(String courseId) {
            // Paging starts from an empty collection, so the first request asks from offset 0.
            fetch(new ArrayList<>());
        }

        /** Asks for the combos after those collected until a page brings none, then lists those that hold the course. */
        private void fetch(List<CourseModel> collected) {
            // The offset is the number collected so far: after a first page of 10 the next request
            // asks from 10, and the requests continue until a page is null or empty.
            DialogBinding.getInstance().getApi().getCombos(collected.size(), UserPrefs.getInstance().getUserId()).enqueue(new Callback<ComboResponseModel>() {
                @Override
                public void onResponse(Call<ComboResponseModel> call, Response<ComboResponseModel> response) {
                    combos = response.body();
                    if (combos != null && combos.getData() != null && !combos.getData().isEmpty()) {
                        collected.addAll(combos.getData());
                        // The next page is requested from inside this callback, so the pages are
                        // fetched one at a time and in order.
                        fetch(collected);
                        return;
                    }
                    refresh.setRefreshing(false);
                    show(collected);
                }

                @Override
                public void onFailure(Call<ComboResponseModel> call, Throwable t) {
                    // A failure only stops the spinner; pages collected before it are not listed.
                    refresh.setRefreshing(false);
                }
            });
        }
    }
}
