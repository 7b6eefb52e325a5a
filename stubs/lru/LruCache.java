// Stand-in: an invented name of Glide's LruCache; extends it and, as Glide's MemoryCache, keeps each
// engine key and resource wrapped in a CacheKey and a ResourceReference.
package lru;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;

import encoding.CacheKey;
import engine.ResourceReference;

/** A size-bounded LRU map that Glide's engine can use as its memory cache. */
public abstract class LruCache extends com.bumptech.glide.util.LruCache<Object, Object> implements MemoryCache {
    public long maxSize;

    public LruCache(long maxSize) {
        super(maxSize);
        this.maxSize = maxSize;
    }

    /** The size of one value. */
    public abstract int sizeOf(Object value);

    /** Frees memory as the system asks (ComponentCallbacks2 levels). */
    public abstract void onTrimMemory(int level);

    @Override
    protected int getSize(Object value) {
        return sizeOf(value);
    }

    @Override
    public synchronized void setSizeMultiplier(float multiplier) {
        super.setSizeMultiplier(multiplier);
        maxSize = getMaxSize();
    }

    @Override
    public Resource<?> put(Key key, Resource<?> resource) {
        return unwrap(put((Object) new CacheKey(key), (Object) new ResourceReference(resource)));
    }

    @Override
    public Resource<?> remove(Key key) {
        return unwrap(remove((Object) new CacheKey(key)));
    }

    @Override
    public void trimMemory(int level) {
        onTrimMemory(level);
    }

    private static Resource<?> unwrap(Object reference) {
        return reference == null ? null : ((ResourceReference) reference).resource;
    }
}
