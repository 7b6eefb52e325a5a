// Stand-in: an invented name of Glide's cache Key; wraps one, equal when the keys are.
package encoding;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/** A key of the image caches. */
public final class CacheKey implements cachekey.CacheKey {
    public final Key key;

    public CacheKey(Key key) {
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && key.equals(((CacheKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
