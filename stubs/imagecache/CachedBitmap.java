// Stand-in: the invented name of an image cache's value.
package imagecache;

/** A cached bitmap. */
public class CachedBitmap {
    public android.graphics.Bitmap bitmap;
}
