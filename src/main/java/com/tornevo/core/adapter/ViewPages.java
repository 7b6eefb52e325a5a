// The pages of a pager that are views the screen has built: a tab's list, or the frame a tab's screen is shown in.
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import com.google.android.material.tabs.TabLayout;
import java.util.List;

/** One page a view; a tab of the pager's screen runs what it opens. */
public class ViewPages extends PagerAdapter {
    final List<? extends View> pages;

    public ViewPages(List<? extends View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }

    /** A tab whose choice runs open. */
    public static void tab(TabLayout tabs, String label, Runnable open) {
        tabs.addTab(tabs.newTab().setText(label).setTag(open));
    }

    /** From now on a tab chosen, or chosen again, runs what it opens. */
    public static void runTabs(TabLayout tabs) {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((Runnable) tab.getTag()).run();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
    }
}
