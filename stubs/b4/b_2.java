// Stand-in: the shrunk name of Glide's DiskCacheWriteLocker.WriteLock.
package b4;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A write lock and how many hold it. */
public class b_2 {
    public final Lock lock = new ReentrantLock();
    public int count;
}
