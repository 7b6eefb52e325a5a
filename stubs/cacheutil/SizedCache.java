// Stand-in: the invented name of Glide's LruCache; hands on to it.
package cacheutil;

import com.bumptech.glide.util.LruCache;

/** A least-recently-used cache of a number of entries. */
public class SizedCache extends LruCache<Object, Object> {
    public SizedCache(long size) {
        super(size);
    }
}
