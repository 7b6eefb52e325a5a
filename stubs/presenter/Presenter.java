// Stand-in: an invented name of a Compose image's presenter: it makes painters and keeps the latest result.
package presenter;

import android.graphics.drawable.Drawable;
import painting.ImagePainter;

/** Shows an image request's results. */
public class Presenter {
    public DrawableResult result;

    public ImagePainter createPainter(Drawable drawable) {
        return new ImagePainter(drawable);
    }

    public void setResult(DrawableResult result) {
        this.result = result;
    }
}
