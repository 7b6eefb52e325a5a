/*
 * Holds a list screen's views under a LinearLayout root: a RecyclerView, an empty-state
 * RelativeLayout with its ImageView, and a TaggedHolder. The constructor stores each argument and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.support2.TaggedHolder;

public final class ImageRecyclerBinding implements ViewBinding {
    public final LinearLayout headerLayout;
    public final ImageView emptyImageView;
    public final RelativeLayout emptyLayout;
    public final RecyclerView mRecyclerView;
    public final TaggedHolder taggedHolder;

    public ImageRecyclerBinding(LinearLayout root, ImageView emptyImageView, RelativeLayout emptyLayout,
            RecyclerView mRecyclerView, TaggedHolder taggedHolder) {
        // The root parameter is stored as headerLayout, so headerLayout and getRoot give the same
        // view.
        this.headerLayout = root;
        this.emptyImageView = emptyImageView;
        this.emptyLayout = emptyLayout;
        this.mRecyclerView = mRecyclerView;
        this.taggedHolder = taggedHolder;
    }

    @Override
    public final View getRoot() {
        return this.headerLayout;
    }
}
