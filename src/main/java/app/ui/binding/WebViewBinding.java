/*
 * Groups a relative-layout root, a progress bar, a nested TaggedHolder and a WebView, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class WebViewBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final TaggedHolder contentBinding;
    public final WebView webView;

    /**
     * The ProgressBar parameter is named textView and the TaggedHolder contentLayout; they are
     * stored in progressBar and contentBinding. Nothing is null-checked.
     */
    public WebViewBinding(RelativeLayout root, ProgressBar textView, TaggedHolder contentLayout, WebView webView) {
        this.root = root;
        this.progressBar = textView;
        this.contentBinding = contentLayout;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
