// Stand-in: the invented name of an image library's animated GIF drawable.
package app.gif;

import android.graphics.drawable.Drawable;

/** A drawable that plays a GIF. */
public abstract class AnimatedGifDrawable extends Drawable {
}
