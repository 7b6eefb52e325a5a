// Stand-in: an invented name of the image engine's side that hears of memory-cache evictions;
// hands each evicted resource on to Glide's engine, which recycles it.
package engine;

import com.bumptech.glide.load.engine.cache.MemoryCache;

import cache.EvictionListener;

/** Passes evictions from the memory cache to Glide's engine. */
public final class ActiveResources implements EvictionListener {
    /** Told of a resource that left the memory cache. */
    public interface ResourceListener {
        void onResourceEvicted(ResourceReference reference, boolean forceNextFrame);
    }

    public final ResourceListener resourceListener;

    public ActiveResources(MemoryCache.ResourceRemovedListener engine) {
        this.resourceListener = (reference, forceNextFrame) -> engine.onResourceRemoved(reference.resource);
    }
}
