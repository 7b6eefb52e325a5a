/*
 * Stores a root linear layout, a WebView and a TaggedHolder for an error section. The constructor
 * only assigns them, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

/** View binding for a layout with a web view. */
public final class WebPageHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public final TaggedHolder errorView;
    public final WebView webView;

    /**
     * The parameter types are all different, so the arguments cannot be passed out of order.
     */
    public WebPageHeaderBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TaggedHolder errorView,
            @NonNull WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.webView = webView;
    }

    /**
     * Always returns rootLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
