// Stand-in: an invented name of Glide's DiskCacheWriteLocker.WriteLock, the lock that DispatchHolder kind 19 pools.
package cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A write lock and how many hold it. */
public class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int count;
}
