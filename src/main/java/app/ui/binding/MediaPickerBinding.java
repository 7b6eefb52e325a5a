/*
 * Holds a media picker's views under a RelativeLayout root: a RecyclerView, an EditText with a
 * clear ImageView, a LinearLayout header and three FrameLayouts. The constructor stores each
 * argument in the matching field, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MediaPickerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout countLayout;
    public final FrameLayout mFrameLayout;
    public final ImageView clearButton;
    public final LinearLayout headerLayout;
    public final RecyclerView mRecyclerView;
    public final FrameLayout entryLayout;
    public final EditText mEditText;

    /**
     * countLayout, mFrameLayout and entryLayout are all FrameLayouts, so only argument position
     * tells them apart; a swapped pair compiles and binds the wrong view.
     */
    public MediaPickerBinding(RelativeLayout root, FrameLayout countLayout,
            FrameLayout mFrameLayout, ImageView clearButton, LinearLayout headerLayout,
            RecyclerView mRecyclerView, FrameLayout entryLayout, EditText mEditText) {
        this.root = root;
        this.countLayout = countLayout;
        this.mFrameLayout = mFrameLayout;
        this.clearButton = clearButton;
        this.headerLayout = headerLayout;
        this.mRecyclerView = mRecyclerView;
        this.entryLayout = entryLayout;
        this.mEditText = mEditText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
