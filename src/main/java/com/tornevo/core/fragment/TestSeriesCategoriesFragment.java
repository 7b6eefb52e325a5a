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
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.lambdas.MultiLambda;
import app.support2.TaggedHolder;
import app.ui.binding.SearchListBinding2;
import com.tornevo.core.R;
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
    public SearchListBinding2 page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.search_list_two, container, false);
        page = new SearchListBinding2(root, root.findViewById(R.id.list_footer), root.findViewById(R.id.list_view), root.findViewById(R.id.list_search),
                TaggedHolder.bind(root.findViewById(R.id.list_bar)));
        searchText = page.searchText;
        // The search bar's clear icon is its toolbar's icon.
        ImageView clear = (ImageView) page.taggedHolder.third;
        clear.setVisibility(View.GONE);
        clear.setOnClickListener(v -> searchText.setText(""));
        binding.G = clear;
        page.mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        page.mRecyclerView.setAdapter(adapter);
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
        return root;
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
