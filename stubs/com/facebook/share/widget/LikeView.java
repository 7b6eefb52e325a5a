// Stand-in: the social SDK's like button (its service is not rebuilt): the like is kept on the view.
package com.facebook.share.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A like button. */
public class LikeView extends FrameLayout {
    public boolean liked;

    public LikeView(Context context) {
        super(context);
    }

    public void toggleLike() {
        liked = !liked;
    }
}
