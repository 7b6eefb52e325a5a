/*
 * Holds a LinearLayout screen with a TabLayout, a DisabledSwipeViewPager and an included bar
 * wrapped as a TaggedHolder. Instances come only from the constructor, and getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.tornevo.core.view.DisabledSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

import app.support2.TaggedHolder;

public final class TabPagerBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TaggedHolder includedBar;
    @NonNull
    public final DisabledSwipeViewPager pager;
    @NonNull
    public final TabLayout tabs;

    /**
     * The arguments arrive as root, tabs, bar, pager and are stored unchanged. Pairing the tabs
     * with the pager is left to the caller.
     */
    public TabPagerBinding2(@NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout, @NonNull TaggedHolder taggedHolder, @NonNull DisabledSwipeViewPager disabledSwipeViewPager) {
        this.rootView = linearLayout;
        this.tabs = tabLayout;
        this.includedBar = taggedHolder;
        this.pager = disabledSwipeViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
