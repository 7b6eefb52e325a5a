// Keeps the terms pages inside their WebView.
package com.tornevo.core.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Loads every link of a terms page in the same view. */
public class TermsWebViewClient extends WebViewClient {
    public final Object source;
    public final int kind;

    public TermsWebViewClient(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
