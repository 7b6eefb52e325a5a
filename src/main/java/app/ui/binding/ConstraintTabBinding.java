/*
 * Holds a ConstraintLayout root with a TabLayout and a ViewPager, and gives that root back through
 * getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ConstraintTabBinding implements ViewBinding {
    /**
     * Records which constructor built the object. The tabs-then-pager constructor stores 0 and the
     * pager-then-tabs constructor stores 1, and neither constructor stores any other value.
     */
    public final int variant;

    public final ConstraintLayout container;

    public final TabLayout tabs;

    public final ViewPager pager;

    public ConstraintTabBinding(ConstraintLayout container, TabLayout tabs, ViewPager pager) {
        this.variant = 0;
        this.container = container;
        this.tabs = tabs;
        this.pager = pager;
    }

    /**
     * Sets the same fields as the other constructor. Only the parameter order tells the two apart,
     * and that difference is what lets both overloads exist.
     */
    public ConstraintTabBinding(ConstraintLayout container, ViewPager pager, TabLayout tabs) {
        this.variant = 1;
        this.container = container;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public View getRoot() {
        // Every variant shares the same root view.
        switch (variant) {
            case 0:
                return container;
            default:
                return container;
        }
    }
}
