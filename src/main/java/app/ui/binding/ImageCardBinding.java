package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.bumptech.glide.c_2;
import s2.a_2;

/**
 * Binding for a layout whose root is a RelativeLayout. The CardView is a child (imageCard), not
 * the root.
 */
public final class ImageCardBinding implements a_2 {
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

    /**
     * Inflates without a parent and requires all four children. The first one absent, in the order
     * below, is named in the thrown exception.
     */
    public static ImageCardBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558761, null, false);
        int id;
        missingId: {
            id = 2131363161;
            ImageView leftIcon = (ImageView) c_2.i(id, rootView);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131364455;
            ImageView rightIcon = (ImageView) c_2.i(id, rootView);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131365032;
            CardView imageCard = (CardView) c_2.i(id, rootView);
            if (imageCard == null) {
                break missingId;
            }

            id = 2131368224;
            TextView captionText = (TextView) c_2.i(id, rootView);
            if (captionText == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a RelativeLayout.
            return new ImageCardBinding((RelativeLayout) rootView, leftIcon, rightIcon, imageCard,
                    captionText);
        }
        // Reached only through a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
