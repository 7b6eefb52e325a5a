/*
 * Binds a LinearLayout root that holds a floating action menu with two action buttons, a
 * TaggedHolder toolbar and a WebView. The constructor copies its six arguments into fields without
 * checks, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import app.support2.TaggedHolder;

public final class FabMenuBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * The menu and its two buttons are separate fields, so each button is reached directly without
     * going through the menu.
     */
    public final FloatingActionMenu fabMenu;

    public final FloatingActionButton fabFirst;

    public final FloatingActionButton fabSecond;

    public final TaggedHolder toolbar;

    public final WebView webView;

    public FabMenuBinding(
        LinearLayout root,
        FloatingActionMenu fabMenu,
        FloatingActionButton fabFirst,
        FloatingActionButton fabSecond,
        TaggedHolder toolbar,
        WebView webView) {
        this.root = root;
        this.fabMenu = fabMenu;
        this.fabFirst = fabFirst;
        this.fabSecond = fabSecond;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
