// Stand-in: an invented name of the social SDK's persisted events: the events by key.
package cache;

import java.util.HashMap;

/** Events by key. */
public class Composition {
    public final HashMap<CacheKey, java.util.List<CacheItem>> map = new HashMap<>();
}
