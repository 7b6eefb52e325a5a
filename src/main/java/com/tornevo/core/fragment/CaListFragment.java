// The daily current-affairs list (ListDetailBinding); its answer is handled by app.dispatch4.TaggedHolder, which also refreshes it.
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.api.DialogBinding;
import app.dispatch4.TaggedHolder;
import app.screens.MultiHandler;
import com.tornevo.core.R;
import app.attachment.AttachmentBinding;
import app.ui.binding.ConstraintTabBinding;
import app.ui.binding.ListDetailBinding;
import com.tornevo.core.adapter.ViewPages;
import com.tornevo.core.adapter.CaAdapter;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.CurrentAffairModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.Bars;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Current affairs of the day. */
public class CaListFragment extends RefreshableFragment {
    public Binding binding;
    /**
     * These four aliases give showNoData direct access to the message, loading line and list.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView messageText;
    public View loadingView;
    public RecyclerView recyclerView;
    public final List<CurrentAffairModel> caList = new ArrayList<>();
    /**
     * loadMore asks for nothing while this is null.
     */
    public CaAdapter caAdapter;
    /** A tapped entry opens. */
    public final Consumer<CurrentAffairModel> adapterCallback = item -> CaAdapter.open(requireContext(), item);
    public Context fragmentContext;
    public Context appContext;
    public Activity hostActivity;
    // Where the next page of the list starts
    int nextStart;
    /** The Feed's tabs: the day's list in the pager; the month's and the bytes open in the Feed's place. */
    public ConstraintTabBinding tabs;
    /** The day's list: its bar, header (the message is its subtitle, Load more its button), empty hint (includedList), list and loading line (footerText). */
    public ListDetailBinding page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentContext = inflater.getContext();
        appContext = fragmentContext.getApplicationContext();
        hostActivity = requireActivity();
        View list = inflater.inflate(R.layout.list_detail, container, false);
        page = new ListDetailBinding((RelativeLayout) list, list.findViewById(R.id.detail_title), list.findViewById(R.id.detail_header), list.findViewById(R.id.detail_button),
                list.findViewById(R.id.detail_list), list.findViewById(R.id.detail_empty), list.findViewById(R.id.detail_content),
                new AttachmentBinding(list.findViewById(R.id.detail_hint)), list.findViewById(R.id.detail_subtitle), Bars.bar(list, R.id.detail_bar, "Current affairs"),
                list.findViewById(R.id.detail_footer));
        page.recyclerView.setLayoutManager(new LinearLayoutManager(fragmentContext));
        // Binding maps the page's views to their binding names and adds the pull-to-refresh
        // layout, which ListDetailBinding does not hold.
        binding = new Binding(page, list.findViewById(R.id.detail_refresh));
        swipeRefreshLayout = binding.refreshLayout;
        messageText = binding.messageText;
        loadingView = page.footerText;
        recyclerView = binding.listView;
        // A pull runs through TaggedHolder kind 0, the same kind that reload passes as its request
        // callback.
        swipeRefreshLayout.setOnRefreshListener(new TaggedHolder(this, 0));
        reload();
        page.button.setOnClickListener(v -> loadMore());
        // The returned view is the tab screen; the day's list becomes the pager's only page.
        View root = inflater.inflate(R.layout.feed_tabs, container, false);
        tabs = new ConstraintTabBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (com.google.android.material.tabs.TabLayout) root.findViewById(R.id.feed_tabs), (androidx.viewpager.widget.ViewPager) root.findViewById(R.id.feed_pager));
        tabs.pager.setAdapter(new ViewPages(java.util.Collections.singletonList(list)));
        // The Daily tab does nothing when picked because its list is already the pager's page.
        ViewPages.tab(tabs.tabs, "Daily", () -> {
        });
        // Monthly and Bytes replace the tab screen in place with their own fragments rather than
        // adding pager pages.
        ViewPages.tab(tabs.tabs, "Monthly", () -> TextListAdapter.openInPlace(root, new MonthlyCaFragment()));
        ViewPages.tab(tabs.tabs, "Bytes", () -> TextListAdapter.openInPlace(root, new CurrentAffairsFragment()));
        ViewPages.runTabs(tabs.tabs);
        return root;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void reload() {
        // Clears the entries and resets the offset, so the next loadMore asks from 10 again.
        caList.clear();
        nextStart = 0;
        // TaggedHolder is passed as a raw Retrofit callback, which is what the unchecked and
        // rawtypes suppressions cover.
        DialogBinding.getInstance().getApi().getCurrentAffairs("0").enqueue((retrofit2.Callback) new TaggedHolder(this, 0));
    }

    /** The next page (of the backend's ten), added below the first page's list (MultiHandler kind 18). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void loadMore() {
        if (caAdapter != null) {
            // The offset grows by ten before each request: the first call asks from "10", the next
            // from "20", and reload sets it back to 0.
            nextStart += 10;
            DialogBinding.getInstance().getApi().getCurrentAffairs(String.valueOf(nextStart)).enqueue((retrofit2.Callback) new MultiHandler(this, 18));
        }
    }

    /** Shows that there is nothing to list. */
    public static void showNoData(CaListFragment fragment) {
        // Shows the no-data message and hides both the loading line and the list, so only the
        // message is visible.
        fragment.messageText.setText(AppUtils.getString(R.string.no_data_found));
        fragment.messageText.setVisibility(View.VISIBLE);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }

    /** The views under their binding names. */
    public static class Binding {
        public final TextView messageText;
        public final TextView hintText;
        public final RecyclerView listView;
        public final SwipeRefreshLayout refreshLayout;

        Binding(ListDetailBinding page, SwipeRefreshLayout refresh) {
            messageText = page.subtitle;
            // The included hint's root is cast to TextView, so that layout's root must be a
            // TextView.
            hintText = (TextView) page.includedList.getRoot();
            listView = page.recyclerView;
            refreshLayout = refresh;
        }
    }
}
