// Stand-in: the invented name of Glide's BitmapPool; a real LRU bitmap pool.
package bitmappool;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

/** A pool of reusable bitmaps, of at most maxSize bytes. */
public class BitmapPool extends LruBitmapPool {
    public BitmapPool(long maxSize) {
        super(maxSize);
    }
}
