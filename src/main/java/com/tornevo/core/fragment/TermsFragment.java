// A test's terms page ("test_title_id" argument); the answer is handled by app.dispatch5.DispatchHolder (kind 0).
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
import app.dispatch5.DispatchHolder;
import com.tornevo.core.utils.AppUtils;

/** The terms of a test, in a web page. */
public class TermsFragment extends Fragment {
    public final Binding binding = new Binding();
    public Context hostContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = inflater.getContext();
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(hostContext);
        ConstraintLayout column = new ConstraintLayout(hostContext);
        binding.swipeRefresh = refresh;
        binding.messageView = new TextView(hostContext);
        binding.secondaryView = new TextView(hostContext);
        binding.contentLayout = new ConstraintLayout(hostContext);
        binding.webView = new WebView(hostContext);
        binding.contentLayout.addView(binding.webView);
        column.addView(binding.messageView);
        column.addView(binding.secondaryView);
        column.addView(binding.contentLayout);
        refresh.addView(column);
        refresh.setOnRefreshListener(this::load);
        load();
        return refresh;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void load() {
        int testId = getArguments() != null ? getArguments().getInt("test_title_id") : 0;
        DialogBinding.getInstance().getApi().getTestTerms(testId).enqueue((retrofit2.Callback) new DispatchHolder(this, 0));
    }

    public void logout() {
        AppUtils.logout(requireActivity());
    }

    /** The page's views. */
    public static class Binding {
        public SwipeRefreshLayout swipeRefresh;
        public TextView messageView;
        public TextView secondaryView;
        public ConstraintLayout contentLayout;
        public WebView webView;
    }
}
