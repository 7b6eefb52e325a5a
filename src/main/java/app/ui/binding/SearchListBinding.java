/*
 * Binds a search list screen. It holds a LinearLayout root with an icon, a RelativeLayout overlay,
 * a footer, a RecyclerView, a search Button, an EditText input, a clear icon and a TaggedHolder
 * toolbar. The constructor stores all nine arguments unchecked, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.support2.TaggedHolder;

public final class SearchListBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView icon;

    public final RelativeLayout overlay;

    public final LinearLayout footer;

    public final RecyclerView recyclerView;

    public final Button searchButton;

    public final EditText searchInput;

    public final ImageView clearIcon;

    public final TaggedHolder toolbar;

    /**
     * The parameter order matches the field order. icon and clearIcon are both ImageViews, so
     * swapping them compiles but binds the wrong view.
     */
    public SearchListBinding(LinearLayout root, ImageView icon, RelativeLayout overlay,
            LinearLayout footer, RecyclerView recyclerView, Button searchButton,
            EditText searchInput, ImageView clearIcon, TaggedHolder toolbar) {
        this.root = root;
        this.icon = icon;
        this.overlay = overlay;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
