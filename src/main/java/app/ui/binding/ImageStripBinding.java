/*
 * Holds a linear-layout root and five ImageViews, plus a variant number supplied by the caller for
 * getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageStripBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootLayout;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final ImageView fourthImageView;
    public final ImageView fifthImageView;

    /**
     * The variant is the last argument and is not range-checked. The five ImageViews are stored in
     * argument order as first through fifth.
     */
    public ImageStripBinding(LinearLayout root, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, int i) {
        this.variant = i;
        this.rootLayout = root;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.thirdImageView = imageView3;
        this.fourthImageView = imageView4;
        this.fifthImageView = imageView5;
    }

    @Override
    public View getRoot() {
        // Cases 0 and 1 and any other value all return rootLayout, so the variant never changes
        // the root.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
