// Stand-in: the invented name of Glide's Key.
package cachekey;

import java.security.MessageDigest;

/** A cache key that feeds itself into a digest. */
public interface CacheKey {
    void updateDiskCacheKey(MessageDigest digest);
}
