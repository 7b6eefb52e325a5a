/*
 * Holds the views of a WebView screen on a RelativeLayout root. These include an overlay layout
 * with an image, a progress bar, title, subtitle and status texts, a footer row and an included
 * bar wrapped as a TaggedHolder. Instances come only from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class WebViewBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout overlay;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TaggedHolder includedBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final WebView webView;

    /**
     * The three TextViews are told apart only by position: the first becomes title, the second
     * subtitle and the third statusText. The second RelativeLayout becomes overlay, and the first
     * is the root that getRoot returns.
     */
    public WebViewBinding2(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull TaggedHolder taggedHolder, @NonNull TextView textView3, @NonNull WebView webView2) {
        this.rootView = relativeLayout;
        this.image = imageView;
        this.overlay = relativeLayout2;
        this.progress = progressBar;
        this.title = textView;
        this.subtitle = textView2;
        this.footer = linearLayout;
        this.includedBar = taggedHolder;
        this.statusText = textView3;
        this.webView = webView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
