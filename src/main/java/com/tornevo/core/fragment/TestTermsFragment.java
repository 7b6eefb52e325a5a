// A test's terms page, shown before the test starts; its API answer is handled by CallbackDispatcher kind 24.
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.api.DialogBinding;
import app.callback.CallbackDispatcher;
import app.ui.binding.WebPageHeaderBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.Bars;

/** Shows the terms of the test given as argument "testTitleId". */
public class TestTermsFragment extends Fragment {
    /**
     * Built in onCreateView, so it is null before the view exists.
     */
    public Binding binding;
    public Context fragmentContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentContext = inflater.getContext();
        binding = new Binding(inflater.inflate(R.layout.terms_page, container, false));
        // The first showing and every pull to refresh both call load, and each call sends a new
        // request.
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
        return binding.swipeRefreshLayout;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void load() {
        // Reads "testTitleId". With no arguments, or without that key, the request asks for test
        // 0.
        int id = getArguments() != null ? getArguments().getInt("testTitleId") : 0;
        DialogBinding.getInstance().getApi().getTestTerms(id).enqueue((retrofit2.Callback) new CallbackDispatcher(this, 24));
    }

    public void logout() {
        AppUtils.logout(requireActivity());
    }

    /** The page's views. */
    public static class Binding {
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final TextView errorText;
        public final TextView noDataText;
        public final ConstraintLayout contentLayout;
        public final WebView webView;

        /** The terms page's views, under the bar of its web page (page). */
        public final WebPageHeaderBinding page;

        Binding(View root) {
            // The layout's root must be a SwipeRefreshLayout, or this cast throws
            // ClassCastException.
            swipeRefreshLayout = (SwipeRefreshLayout) root;
            page = new WebPageHeaderBinding(root.findViewById(R.id.terms_page), Bars.bar(root, R.id.terms_bar, "Terms"), root.findViewById(R.id.terms_web));
            // These are looked up from the whole root rather than through page, so they are found
            // wherever they sit in the layout.
            errorText = root.findViewById(R.id.terms_message);
            noDataText = root.findViewById(R.id.terms_secondary);
            contentLayout = root.findViewById(R.id.terms_content);
            // The same WebView that page holds, kept here for direct access.
            webView = page.webView;
        }
    }
}
