/*
 * Binds a LinearLayout root with four title texts, three RecyclerViews and a TaggedHolder toolbar.
 * Each constructor argument is stored as is, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.support2.TaggedHolder;

public final class ThreeListBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView titleOne;

    public final RecyclerView listOne;

    public final TextView titleTwo;

    public final RecyclerView listTwo;

    public final TextView titleThree;

    /**
     * The toolbar sits between titleThree and titleFour in both the field order and the parameter
     * order.
     */
    public final TaggedHolder toolbar;

    /**
     * There are four titles but only three lists. titleThree and titleFour both come before
     * listThree in the order, so which one heads that list is set by the layout, not here.
     */
    public final TextView titleFour;

    public final RecyclerView listThree;

    public ThreeListBinding(
        LinearLayout root,
        TextView titleOne,
        RecyclerView listOne,
        TextView titleTwo,
        RecyclerView listTwo,
        TextView titleThree,
        TaggedHolder toolbar,
        TextView titleFour,
        RecyclerView listThree) {
        this.root = root;
        this.titleOne = titleOne;
        this.listOne = listOne;
        this.titleTwo = titleTwo;
        this.listTwo = listTwo;
        this.titleThree = titleThree;
        this.toolbar = toolbar;
        this.titleFour = titleFour;
        this.listThree = listThree;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
