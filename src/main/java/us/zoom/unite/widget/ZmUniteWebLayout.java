// The meeting SDK's web layout; a tap on it reloads its page.
package us.zoom.unite.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** A web layout. */
public class ZmUniteWebLayout extends FrameLayout {
    public final WebView webView;

    public ZmUniteWebLayout(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView);
    }

    /** Click handler. */
    public static void b(ZmUniteWebLayout layout, View clicked) {
        layout.webView.reload();
    }
}
