// Stand-in: the invented name of an image loader's weak memory cache.
package imagecache;

import android.graphics.Bitmap;
import java.util.HashMap;
import java.util.Map;

/** Keeps bitmaps by key. */
public class BitmapCache {
    public final Map<CacheKey, Bitmap> entries = new HashMap<>();

    public void set(CacheKey key, Bitmap bitmap, Map<String, Object> extras, int size) {
        entries.put(key, bitmap);
    }
}
