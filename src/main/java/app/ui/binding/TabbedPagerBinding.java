/*
 * Binds a RelativeLayout root holding a RecyclerView, a FrameLayout container, a title, an
 * AttachmentBinding header, a footer, a TabLayout, a TaggedHolder toolbar and a ViewPager. The
 * constructor stores its nine arguments in field order without checks, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.attachment.AttachmentBinding;
import app.support2.TaggedHolder;

public final class TabbedPagerBinding implements ViewBinding {
    public final RelativeLayout root;

    public final RecyclerView recyclerView;

    public final FrameLayout container;

    public final TextView titleText;

    /**
     * Held as an AttachmentBinding, like the header in RecyclerWithHeaderBinding, so its inner
     * views are reached through that object.
     */
    public final AttachmentBinding header;

    public final LinearLayout footer;

    public final TabLayout tabs;

    public final TaggedHolder toolbar;

    /**
     * Stored next to tabs, with no link between the two made here.
     */
    public final ViewPager pager;

    public TabbedPagerBinding(
        RelativeLayout root,
        RecyclerView recyclerView,
        FrameLayout container,
        TextView titleText,
        AttachmentBinding header,
        LinearLayout footer,
        TabLayout tabs,
        TaggedHolder toolbar,
        ViewPager pager) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
        this.header = header;
        this.footer = footer;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
