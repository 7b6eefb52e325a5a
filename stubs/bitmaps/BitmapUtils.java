// Stand-in: the invented name of Glide's Util.getBitmapByteSize.
package bitmaps;

import android.graphics.Bitmap;

/** Bitmap sizes. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static int allocationByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
