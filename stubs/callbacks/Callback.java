// Stand-in: an invented name of an image target's callbacks.
package callbacks;

import android.graphics.drawable.Drawable;

/** Told an image's drawable as it loads and clears. */
public interface Callback {
    void setDrawable(Drawable drawable);

    void onDrawableLoaded(Drawable drawable);

    void onLoadCleared(Drawable drawable);
}
