// Stand-in: an invented name of a Compose painter drawn from a drawable.
package painting;

import android.graphics.drawable.Drawable;

/** Paints a drawable. */
public class ImagePainter {
    public final Drawable drawable;

    public ImagePainter(Drawable drawable) {
        this.drawable = drawable;
    }
}
