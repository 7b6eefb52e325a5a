/*
 * Collects twenty-five views of one screen under a RelativeLayout root: ten RecyclerViews, nine
 * LinearLayouts, two FrameLayouts, an ImageView, a TextView and a search EditText. Nothing here
 * inflates or finds views; the constructor receives them already resolved and stores each in the
 * field of the same name. getRoot returns the root, and since every field is final the binding
 * stays tied to one inflated hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MultiListScreenBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout actionLayout;
    public final LinearLayout bottomLayout;
    public final RecyclerView footerList;
    public final LinearLayout footerLayout;
    public final RecyclerView gridList;
    public final RecyclerView itemList;
    public final LinearLayout headerLayout;
    public final RecyclerView headerList;
    public final ImageView avatarImage;
    public final LinearLayout listLayout;
    public final TextView titleText;
    public final RecyclerView tagList;
    public final LinearLayout emptyLayout;
    public final RecyclerView messageList;
    public final LinearLayout profileLayout;
    public final RecyclerView resultList;
    public final FrameLayout searchLayout;
    public final EditText searchField;
    public final LinearLayout statusLayout;
    public final RecyclerView statusList;
    public final RecyclerView suggestionList;
    public final LinearLayout overlayLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView contentList;

    /**
     * Parameters run in the same order as the fields. Ten are RecyclerViews and nine are
     * LinearLayouts, so a swapped pair still compiles and binds the wrong list or panel. Check the
     * position whenever a view is added or removed.
     */
    public MultiListScreenBinding(RelativeLayout root, FrameLayout actionLayout, LinearLayout bottomLayout,
            RecyclerView footerList, LinearLayout footerLayout, RecyclerView gridList, RecyclerView itemList,
            LinearLayout headerLayout, RecyclerView headerList, ImageView avatarImage, LinearLayout listLayout,
            TextView titleText, RecyclerView tagList, LinearLayout emptyLayout, RecyclerView messageList,
            LinearLayout profileLayout, RecyclerView resultList, FrameLayout searchLayout, EditText searchField,
            LinearLayout statusLayout, RecyclerView statusList, RecyclerView suggestionList,
            LinearLayout overlayLayout, LinearLayout contentLayout, RecyclerView contentList) {
        // Each assignment is independent, so their order has no effect.
        this.root = root;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.footerList = footerList;
        this.footerLayout = footerLayout;
        this.gridList = gridList;
        this.itemList = itemList;
        this.headerLayout = headerLayout;
        this.headerList = headerList;
        this.avatarImage = avatarImage;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.tagList = tagList;
        this.emptyLayout = emptyLayout;
        this.messageList = messageList;
        this.profileLayout = profileLayout;
        this.resultList = resultList;
        this.searchLayout = searchLayout;
        this.searchField = searchField;
        this.statusLayout = statusLayout;
        this.statusList = statusList;
        this.suggestionList = suggestionList;
        this.overlayLayout = overlayLayout;
        this.contentLayout = contentLayout;
        this.contentList = contentList;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
