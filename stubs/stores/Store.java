// Stand-in: an invented name of a store over a memory cache: its cache, key, and refresh (which drops expired entries).
package stores;

/** A cached store. */
public class Store {
    public final Object cache;
    public final Object key;
    public int refreshes;

    public Store(Object cache, Object key) {
        this.cache = cache;
        this.key = key;
    }

    public void refresh(boolean force) {
        refreshes++;
    }
}
