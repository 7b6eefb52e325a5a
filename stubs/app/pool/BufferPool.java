// Stand-in: the invented name of Glide's ArrayPool; hands on to a real LruArrayPool.
package app.pool;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

/** A pool of reusable byte arrays. */
public class BufferPool {
    public final LruArrayPool pool;

    public BufferPool(int maxSize) {
        pool = new LruArrayPool(maxSize);
    }

    public Object acquire(Class<?> type, int size) {
        return pool.get(size, type);
    }

    public void release(byte[] array) {
        pool.put(array);
    }
}
