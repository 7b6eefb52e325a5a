// Stand-in: the invented name of Glide's FactoryPools.threadSafe; makes SHA-256 digest holders (cache.MessageDigestHasher).
package pools;

import cache.MessageDigestHasher;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import pool.ObjectPool;

/** Thread-safe pools. */
public final class PoolFactory {
    private PoolFactory() {
    }

    /**
     * Unlike Glide's threadSafe, which builds each missing object with the given factory, this
     * stub ignores factory and always makes a SHA-256 hasher.
     */
    public static ObjectPool threadSafe(int size, Object factory) {
        androidx.core.util.Pools.SynchronizedPool<Object> pool = new androidx.core.util.Pools.SynchronizedPool<>(size);
        return new ObjectPool() {
            @Override
            public Object acquire() {
                Object instance = pool.acquire();
                if (instance != null) {
                    return instance;
                }
                try {
                    return new MessageDigestHasher(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public boolean release(Object instance) {
                return pool.release(instance);
            }
        };
    }
}
