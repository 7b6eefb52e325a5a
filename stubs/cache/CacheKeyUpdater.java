// Stand-in: the invented name of Glide's Option.CacheKeyUpdater.
package cache;

import java.security.MessageDigest;

/** Feeds an option's value into a cache key. */
public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
