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
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.lambdas.MultiLambda;
import app.support2.TaggedHolder;
import app.ui.binding.SearchListBinding;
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
    /**
     * The full list as loaded. Searches filter it but never change it, and only showCategories
     * replaces its contents.
     */
    public final List<ContentModel> categories = new ArrayList<>();
    /**
     * Each row shows a category's title. The adapter's items are replaced as a whole by show,
     * never edited in place.
     */
    public final TextListAdapter<ContentModel> adapter = new TextListAdapter<ContentModel>(new ArrayList<>()) {
        @Override
        protected String text(ContentModel item) {
            return item.getTitle();
        }
    };
    /**
     * The search most recently scheduled by searchCategories.
     */
    public Search searchJob;
    public EditText searchText;
    public SearchListBinding page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.search_list, container, false);
        page = new SearchListBinding(root, root.findViewById(R.id.list_icon), root.findViewById(R.id.list_overlay), root.findViewById(R.id.list_footer),
                root.findViewById(R.id.list_view), root.findViewById(R.id.list_search_button), root.findViewById(R.id.list_search),
                root.findViewById(R.id.list_clear), TaggedHolder.bind(root.findViewById(R.id.list_bar)));
        searchText = page.searchInput;
        // Clearing the text also fires afterTextChanged with an empty query. An empty query
        // matches every category that has a title.
        page.clearIcon.setOnClickListener(v -> searchText.setText(""));
        binding.G = page.clearIcon;
        page.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        page.recyclerView.setAdapter(adapter);
        // One handler serves both the search button and every text change, and gets the query as a
        // string.
        MultiLambda onSearch = new MultiLambda(18, this, binding);
        page.searchButton.setOnClickListener(v -> onSearch.invoke(searchText.getText().toString()));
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
        // Starts loading the categories. The view is returned before they arrive, so the list
        // starts empty.
        testSeriesViewModel.getTestSeriesCategories(this);
        return root;
    }

    /** Shows all the categories. */
    public void showCategories(List<ContentModel> loaded) {
        // Copies the loaded items into the held list instead of keeping the caller's list, so
        // later searches filter this copy.
        categories.clear();
        categories.addAll(loaded);
        show(categories);
    }

    /** Shows, after a short pause for more typing, the categories whose title holds the query. */
    public void searchCategories(String query) {
        // The filter runs when the Search fires, 300 ms later on the main thread. It reads
        // categories as they are at that moment, not as they were when the query was typed.
        searchJob = new Search(() -> {
            List<ContentModel> found = new ArrayList<>();
            for (ContentModel category : categories) {
                // Both sides are lowercased under Locale.ROOT, so case is ignored the same way on
                // every device locale. For example, the query "Bio" becomes "bio" and keeps
                // "Biology" but not "Physics". A category with a null title never appears in
                // search results.
                if (category.getTitle() != null && category.getTitle().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    found.add(category);
                }
            }
            show(found);
        });
    }

    void show(List<ContentModel> shown) {
        // The adapter gets a fresh copy, so it never shares a list with categories or with a
        // search result. notifyDataSetChanged then redraws every row.
        adapter.items = new ArrayList<>(shown);
        adapter.notifyDataSetChanged();
    }

    /** A pending search; e() cancels it. */
    public static class Search {
        /**
         * The handler is bound to the main looper, so the search runs on the UI thread whichever
         * thread schedules it.
         */
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable run;

        Search(Runnable run) {
            this.run = run;
            // Scheduling happens in the constructor: creating a Search is what queues it.
            handler.postDelayed(run, 300);
        }

        /**
         * Removes the queued runnable if it has not run yet. Once it has run, this does nothing.
         * The argument is ignored.
         */
        public void e(Object cause) {
            handler.removeCallbacks(run);
        }
    }
}
