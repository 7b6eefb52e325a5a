// Stand-in: the shrunk name of Glide's ArrayPool, over the real pool it wraps.
package a4;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** A pool of byte and int arrays that image reading borrows buffers from. */
public final class f_2 implements ArrayPool {
    private final ArrayPool pool;

    public f_2(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    public <T> void put(T array, Class<T> arrayClass) {
        pool.put(array, arrayClass);
    }

    @Override
    @SuppressWarnings("deprecation")
    public <T> void put(T array) {
        pool.put(array);
    }

    @Override
    public <T> T get(int size, Class<T> arrayClass) {
        return pool.get(size, arrayClass);
    }

    @Override
    public <T> T getExact(int size, Class<T> arrayClass) {
        return pool.getExact(size, arrayClass);
    }

    @Override
    public void clearMemory() {
        pool.clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        pool.trimMemory(level);
    }
}
