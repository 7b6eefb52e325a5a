// Stand-in: the invented name of Glide's Key (extends it).
package cachekey;

import java.security.MessageDigest;

/** A cache key that feeds itself into a digest. */
public interface CacheKey extends com.bumptech.glide.load.Key {
    @Override
    void updateDiskCacheKey(MessageDigest digest);
}
