// Stand-in: an invented name of Glide's cache Key; extends it.
package encoding;

import com.bumptech.glide.load.Key;

/** A key of the image caches. */
public interface CacheKey extends Key {
}
