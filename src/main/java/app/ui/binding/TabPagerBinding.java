/*
 * Binds a LinearLayout root with a TabLayout, a ViewPager and a TaggedHolder toolbar, and returns
 * the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.support2.TaggedHolder;

public final class TabPagerBinding implements ViewBinding {
    public final LinearLayout root;

    public final TabLayout tabs;

    public final ViewPager pager;

    public final TaggedHolder toolbar;

    /**
     * The constructor takes the pager before the tabs, the reverse of the field order, so callers
     * must follow the parameter list.
     */
    public TabPagerBinding(LinearLayout root, ViewPager pager, TabLayout tabs, TaggedHolder toolbar) {
        this.root = root;
        this.tabs = tabs;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
