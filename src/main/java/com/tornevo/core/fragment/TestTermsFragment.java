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
import com.tornevo.core.utils.AppUtils;

/** Shows the terms of the test given as argument "testTitleId". */
public class TestTermsFragment extends Fragment {
    public Binding binding;
    public Context fragmentContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentContext = inflater.getContext();
        binding = new Binding(fragmentContext);
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
        return binding.swipeRefreshLayout;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void load() {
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

        Binding(Context context) {
            swipeRefreshLayout = new SwipeRefreshLayout(context);
            android.widget.LinearLayout column = new android.widget.LinearLayout(context);
            column.setOrientation(android.widget.LinearLayout.VERTICAL);
            errorText = new TextView(context);
            errorText.setVisibility(View.GONE);
            noDataText = new TextView(context);
            noDataText.setVisibility(View.GONE);
            contentLayout = new ConstraintLayout(context);
            webView = new WebView(context);
            contentLayout.addView(webView);
            column.addView(errorText);
            column.addView(noDataText);
            column.addView(contentLayout);
            swipeRefreshLayout.addView(column);
        }
    }
}
