// The exam-special list, loaded a page at a time; each page's answer is handled by DispatchHolder kind 22.
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.DialogBinding;
import app.core.support.DispatchHolder;
import app.ui.binding.ImageRecyclerBinding2;
import com.tornevo.core.R;
import com.tornevo.core.adapter.EPSpecialAdapter;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.utils.AppUtils;
import java.util.ArrayList;
import java.util.List;

/** Exam specials; the list asks for the next page when scrolled to its end. */
public class EPSpecialFragment extends Fragment {
    public static List<ExamSpecialModel> itemList = new ArrayList<>();
    public Binding binding;
    public Context activityContext;
    /**
     * The scroll listener asks for more only while the adapter holds fewer items than this. While
     * it is 0, scrolling never requests a page.
     */
    public int totalCount;
    public List<ExamSpecialModel> specialList = new ArrayList<>();
    public final EPSpecialAdapter adapter = new EPSpecialAdapter();
    TextView noDataText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityContext = inflater.getContext();
        binding = new Binding(ImageRecyclerBinding2.inflate(inflater));
        // The no-data line is the layout's image_list_caption view, toggled by setNoDataVisible.
        noDataText = binding.root.findViewById(R.id.image_list_caption);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Three conditions must all hold before a page is requested.
                // canScrollVertically(1) is false only once the list is at its bottom, isLoading
                // blocks a second request while one is pending, and the item count must still be
                // below totalCount.
                if (!view.canScrollVertically(1) && !adapter.isLoading && adapter.items.size() < totalCount) {
                    loadPage();
                }
            }
        });
        // A page is requested on every view creation, with the adapter's current size as the
        // offset. A recreated view holding items therefore asks for the page after them.
        loadPage();
        return binding.root;
    }

    /** Asks for the page after the items shown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadPage() {
        // The flag is set before the request, so scroll events arriving while it is pending do not
        // start another.
        adapter.isLoading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The offset is the number of items already held, sent as text: with 20 items shown the
        // request carries "20". The answer goes to DispatchHolder kind 22 with this fragment.
        DialogBinding.getInstance().getApi().getExamSpecials(String.valueOf(adapter.items.size()))
                .enqueue((retrofit2.Callback) new DispatchHolder(22, this));
    }

    public void setNoDataVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden caption takes no space in the layout.
        noDataText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void logout() {
        AppUtils.logout(requireActivity());
    }

    /** The page's views: its ImageRecyclerBinding2's list, with the page's loader. */
    public static class Binding {
        public final ImageRecyclerBinding2 page;
        public final LinearLayout root;
        public final ProgressBar progressBar;
        public final RecyclerView recyclerView;

        Binding(ImageRecyclerBinding2 page) {
            this.page = page;
            root = page.rootLayout;
            progressBar = root.findViewById(R.id.list_loading);
            recyclerView = page.listView;
            // The list gets its vertical layout manager here, before the fragment attaches the
            // adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        }
    }
}
