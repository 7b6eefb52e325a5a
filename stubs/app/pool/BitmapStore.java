// Stand-in: the invented name of Glide's BitmapPool; a real LRU bitmap pool.
package app.pool;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

/** A pool of reusable bitmaps, of at most maxSize bytes. */
public class BitmapStore extends LruBitmapPool {
    public BitmapStore(long maxSize) {
        super(maxSize);
    }
}
