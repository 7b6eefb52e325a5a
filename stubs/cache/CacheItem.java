// Stand-in: an invented name of the social SDK's app event.
package cache;

/** One app event. */
public class CacheItem {
}
