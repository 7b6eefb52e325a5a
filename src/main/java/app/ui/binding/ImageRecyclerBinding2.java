/*
 * Inflates the image_recycler layout without a parent and binds its thumbnail and recycler list to
 * a new holder. inflate looks up four children in a fixed order and throws at the first missing
 * one, naming it by resource name. Two of those children are only checked for presence. getRoot
 * hands back the root linear layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

/** View binding for a layout with an image and a recycler list. */
public final class ImageRecyclerBinding2 implements ViewBinding {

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

    @NonNull
    public static ImageRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated tree stays detached, so the
        // caller must add the root to a container itself.
        View rootView = inflater.inflate(R.layout.image_recycler, null, false);
        int viewId;
        // viewId tracks the lookup in progress; if the list is missing, for example, the message
        // names image_list.
        viewId = R.id.left_icon;
        ImageView thumbnailView = ViewBindings.findChildViewById(rootView, R.id.left_icon);
        if (thumbnailView != null) {
            viewId = R.id.test_pass_price_layout;
            // The price layout here and the caption below are required, but neither is stored.
            if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.test_pass_price_layout)) != null) {
                // Throws ClassCastException if the layout's root element is not a LinearLayout.
                // This line runs only after the first two lookups have passed.
                LinearLayout rootLayout = (LinearLayout) rootView;
                viewId = R.id.image_list;
                RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.image_list);
                if (listView != null) {
                    viewId = R.id.image_list_caption;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.image_list_caption)) != null) {
                        return new ImageRecyclerBinding2(rootLayout, thumbnailView, listView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
