// Stand-in: the invented name of an image loader's strong memory cache.
package imagecache;

import android.graphics.Bitmap;
import java.util.Map;

/** A memory cache. */
public interface StrongBitmapCache {
    CachedBitmap get(CacheKey key);

    void set(CacheKey key, Bitmap bitmap, Map<String, Object> extras);

    void trimMemory(int level);
}
