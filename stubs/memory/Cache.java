// Stand-in: an invented name of an image pipeline's memory cache.
package memory;

import java.util.HashMap;

/** Entries by key value. */
public class Cache {
    public final HashMap<Object, Entry> entries = new HashMap<>();

    public Entry get(Object key) {
        return entries.get(key);
    }
}
