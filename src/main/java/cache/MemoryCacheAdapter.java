/*
 * LRU memory cache that sizes each entry by its ResourceReference and forwards evictions to a
 * listener registered through setResourceRemovedListener. onTrimMemory shrinks the cache according
 * to the memory-pressure level it receives.
 */
package cache;

import com.bumptech.glide.load.engine.cache.MemoryCache;

import encoding.CacheKey;

import engine.ActiveResources;
import engine.ResourceReference;

import lru.LruCache;

public final class MemoryCacheAdapter extends LruCache {
    public EvictionListener listener;

    @Override
    public final int sizeOf(Object key) {
        ResourceReference resourceRef = (ResourceReference) key;
        // Receives the stored value. A null value counts as size 1, so every entry adds to the
        // total.
        return resourceRef == null ? 1 : resourceRef.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        CacheKey cacheKey = (CacheKey) key;
        ResourceReference resourceRef = (ResourceReference) value;
        EvictionListener listener = MemoryCacheAdapter.this.listener;
        // Evictions that happen before a listener is set, or of null values, are dropped without
        // notice.
        if (listener != null && resourceRef != null) {
            ActiveResources activeResources =
                    (ActiveResources) listener;
            activeResources.resourceListener.onResourceEvicted(resourceRef, true);
        }
    }

    /**
     * Level 40 or above empties the cache. Levels 20 to 39, and exactly 15, halve it, e.g. a
     * maxSize of 100 MB trims to 50 MB. Any other level does nothing.
     */
    public final void onTrimMemory(int i) {
        if (i >= 40) {
            MemoryCacheAdapter.this.trimToSize(0L);
        } else if (i >= 20 || i == 15) {
            long j;
            // maxSize is read under the cache's monitor, the same object the synchronized block
            // locks.
            synchronized (MemoryCacheAdapter.this) {
                j = MemoryCacheAdapter.this.maxSize;
            }
            MemoryCacheAdapter.this.trimToSize(j / 2);
        }
    }

    /** Glide's engine registers here; evictions reach it through the listener. */
    @Override
    public final void setResourceRemovedListener(MemoryCache.ResourceRemovedListener removedListener) {
        this.listener = new ActiveResources(removedListener);
    }

    public MemoryCacheAdapter(long maxSize) {
        super(maxSize);
    }
}
