package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;

/** A player that shows its video in a web page. */
public class WebViewPlayerView extends android.webkit.WebView {
    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
