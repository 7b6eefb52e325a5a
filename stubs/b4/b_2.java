// Stand-in: the shrunk name of Glide's DiskCacheWriteLocker.WriteLock (also named cache.LockEntry).
package b4;

/** A write lock and how many hold it. */
public class b_2 extends cache.LockEntry {
}
