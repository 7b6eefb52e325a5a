// Stand-in: an invented name of Glide's DiskCacheWriteLocker.WriteLock (the shrunk one is b4.b_2).
package cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A write lock and how many hold it. */
public class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int count;
}
