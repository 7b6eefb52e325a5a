/*
 * Holds a relative-layout root with an ImageView, a plain View, two TextViews and a RecyclerView,
 * and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerRowBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imageView;
    public final View dividerView;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;

    /**
     * Names are shifted: iconView becomes imageView, headerLayout becomes dividerView, infoBinding
     * becomes titleView, titleView becomes the RecyclerView and actionView becomes subtitleView.
     * The two TextViews share a type, so their order decides which one is the title.
     */
    public RecyclerRowBinding(RelativeLayout root, ImageView iconView, View headerLayout, TextView infoBinding, RecyclerView titleView, TextView actionView) {
        this.root = root;
        this.imageView = iconView;
        this.dividerView = headerLayout;
        this.titleView = infoBinding;
        this.recyclerView = titleView;
        this.subtitleView = actionView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
