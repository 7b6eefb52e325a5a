/*
 * Inflates the image_card layout and binds its RelativeLayout root, two ImageViews, a CardView and
 * a caption TextView. inflate checks the four children in order and stops at the first absent one,
 * throwing NullPointerException with that id's resource name. On success it hands the views to the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

public final class ImageCardBinding implements ViewBinding {
    public final RelativeLayout root;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final CardView imageCard;

    public final TextView captionText;

    public ImageCardBinding(RelativeLayout root, ImageView leftIcon, ImageView rightIcon, CardView imageCard, TextView captionText) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.imageCard = imageCard;
        this.captionText = captionText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ImageCardBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.image_card, null, false);
        int id;
        missingId: {
            id = R.id.left_icon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            // rightIcon is read from R.id.icon_image, the same id DetailFormBinding uses for
            // iconImage. Lookups stay within each inflated tree, so the two do not clash.
            id = R.id.icon_image;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.image_card_view;
            CardView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            // The caption comes from R.id.title_text, not from an id named after the field, so
            // renaming the id in the layout means changing it here too.
            id = R.id.title_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // Assumes the layout's root is a RelativeLayout; otherwise the cast throws
            // ClassCastException.
            return new ImageCardBinding((RelativeLayout) rootView, leftIcon, rightIcon, imageCard,
                    captionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
