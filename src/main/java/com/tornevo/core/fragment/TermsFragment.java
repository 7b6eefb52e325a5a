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
import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.WebPageBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.Bars;

/** The terms of a test, in a web page (page) below the message that stands in its place (message). */
public class TermsFragment extends Fragment {
    /**
     * The views the terms answer is shown in, gathered into one holder. onCreateView fills its
     * fields, so they stay null until the view exists.
     */
    public final Binding binding = new Binding();
    public Context hostContext;
    public WebPageBinding page;
    public ConstraintTextBinding message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = inflater.getContext();
        // The inflated root is the pull-to-refresh layout itself. It is the view onCreateView
        // returns, and every other view is looked up under it.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) inflater.inflate(R.layout.terms_page, container, false);
        page = new WebPageBinding(refresh.findViewById(R.id.terms_page), Bars.bar(refresh, R.id.terms_bar, "Instructions"), refresh.findViewById(R.id.terms_web));
        message = new ConstraintTextBinding(refresh.findViewById(R.id.terms_column), refresh.findViewById(R.id.terms_message));
        binding.swipeRefresh = refresh;
        // The message binding's text view (terms_message) also serves as the holder's main message
        // view. terms_secondary is a separate, second text view.
        binding.messageView = message.textView;
        binding.secondaryView = refresh.findViewById(R.id.terms_secondary);
        binding.contentLayout = refresh.findViewById(R.id.terms_content);
        binding.webView = page.webView;
        // The first showing and every pull to refresh both go through load, so each refresh sends
        // a fresh request.
        refresh.setOnRefreshListener(this::load);
        load();
        return refresh;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void load() {
        // A fragment with no arguments asks for test 0. getInt also gives 0 when the bundle has no
        // "test_title_id".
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
