// Stand-in: an invented name of an image request's result for a Compose image.
package presenter;

import painting.ImagePainter;

/** A loaded image's painter, or none. */
public class DrawableResult {
    public final ImagePainter painter;

    public DrawableResult(ImagePainter painter) {
        this.painter = painter;
    }
}
