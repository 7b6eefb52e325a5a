// Stand-in: the invented name of Glide's FactoryPools.threadSafe; makes digest holders.
package pools;

import digest.DigestHolder;
import pool.ObjectPool;

/** Thread-safe pools. */
public final class PoolFactory {
    private PoolFactory() {
    }

    public static ObjectPool threadSafe(int size, Object factory) {
        androidx.core.util.Pools.SynchronizedPool<Object> pool = new androidx.core.util.Pools.SynchronizedPool<>(size);
        return new ObjectPool() {
            @Override
            public Object acquire() {
                Object instance = pool.acquire();
                return instance != null ? instance : new DigestHolder();
            }

            @Override
            public boolean release(Object instance) {
                return pool.release(instance);
            }
        };
    }
}
