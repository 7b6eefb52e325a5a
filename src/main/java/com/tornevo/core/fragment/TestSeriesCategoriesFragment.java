// The test series' categories with a search bar; app.lambdas.MultiLambda kind 18 runs each search.
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.lambdas.MultiLambda;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.ContentModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Categories, filtered by the search text. */
public class TestSeriesCategoriesFragment extends Fragment {
    public final TestSeriesViewModel testSeriesViewModel = new TestSeriesViewModel();
    public final D.j_2 binding = new D.j_2();
    public final List<ContentModel> categories = new ArrayList<>();
    public final TextListAdapter<ContentModel> adapter = new TextListAdapter<ContentModel>(new ArrayList<>()) {
        @Override
        protected String text(ContentModel item) {
            return item.getTitle();
        }
    };
    public Search searchJob;
    public EditText searchText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        searchText = new EditText(inflater.getContext());
        ImageView clear = new ImageView(inflater.getContext());
        clear.setVisibility(View.GONE);
        clear.setOnClickListener(v -> searchText.setText(""));
        binding.G = clear;
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        column.addView(searchText);
        column.addView(clear);
        column.addView(list);
        MultiLambda onSearch = new MultiLambda(18, this, binding);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearch.invoke(s.toString());
            }
        });
        testSeriesViewModel.getTestSeriesCategories(this);
        return column;
    }

    /** Shows all the categories. */
    public void showCategories(List<ContentModel> loaded) {
        categories.clear();
        categories.addAll(loaded);
        show(categories);
    }

    /** Shows, after a short pause for more typing, the categories whose title holds the query. */
    public void searchCategories(String query) {
        searchJob = new Search(() -> {
            List<ContentModel> found = new ArrayList<>();
            for (ContentModel category : categories) {
                if (category.getTitle() != null && category.getTitle().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    found.add(category);
                }
            }
            show(found);
        });
    }

    void show(List<ContentModel> shown) {
        adapter.items = new ArrayList<>(shown);
        adapter.notifyDataSetChanged();
    }

    /** A pending search; e() cancels it. */
    public static class Search {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable run;

        Search(Runnable run) {
            this.run = run;
            handler.postDelayed(run, 300);
        }

        public void e(Object cause) {
            handler.removeCallbacks(run);
        }
    }
}
