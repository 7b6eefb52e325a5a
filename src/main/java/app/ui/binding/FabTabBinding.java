/*
 * Binds a RelativeLayout root with a Material floating action button, a title text, a TabLayout, a
 * TaggedHolder toolbar and a ViewPager. Each constructor argument is stored as given, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.support2.TaggedHolder;

public final class FabTabBinding implements ViewBinding {
    public final RelativeLayout root;

    public final FloatingActionButton fab;

    public final TextView titleText;

    /**
     * The tabs and the pager are only stored side by side here. Any link between them has to be
     * made by the caller.
     */
    public final TabLayout tabs;

    public final TaggedHolder toolbar;

    public final ViewPager pager;

    public FabTabBinding(RelativeLayout root, FloatingActionButton fab, TextView titleText,
            TabLayout tabs, TaggedHolder toolbar, ViewPager pager) {
        this.root = root;
        this.fab = fab;
        this.titleText = titleText;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
