// Stand-in: the invented name of androidx.core's Pools.Pool.
package pool;

/** Lends and takes back objects. */
public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
