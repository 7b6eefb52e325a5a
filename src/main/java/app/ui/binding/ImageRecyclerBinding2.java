package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

/** View binding for a layout with an image and a recycler list. */
public final class ImageRecyclerBinding2 implements viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public final ImageView thumbnailView;
    public final RecyclerView listView;

    public ImageRecyclerBinding2(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView thumbnailView,
            @NonNull RecyclerView listView
    ) {
        this.rootLayout = rootLayout;
        this.thumbnailView = thumbnailView;
        this.listView = listView;
    }

    /**
     * Inflates and binds in one step. The relative layout and the text view are checked but not
     * kept, so removing either from the layout still makes this method throw.
     */
    @NonNull
    public static ImageRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters from the root's XML are not created here.
        View rootView = inflater.inflate(2131559363, null, false);
        int viewId;
        viewId = 2131363161;
        ImageView thumbnailView = (ImageView) c_2.i(2131363161, rootView);
        if (thumbnailView != null) {
            viewId = 2131364347;
            if (((RelativeLayout) c_2.i(2131364347, rootView)) != null) {
                LinearLayout rootLayout = (LinearLayout) rootView;
                viewId = 2131366830;
                RecyclerView listView = (RecyclerView) c_2.i(2131366830, rootView);
                if (listView != null) {
                    viewId = 2131367397;
                    if (((TextView) c_2.i(2131367397, rootView)) != null) {
                        return new ImageRecyclerBinding2(rootLayout, thumbnailView, listView);
                    }
                }
            }
        }
        // viewId names the first child not found, because it is set before each lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
