// Stand-in: an invented name of the listener the memory cache tells of evictions (Glide's ResourceRemovedListener role).
package cache;

/** Hears of values the memory cache evicts. */
public interface EvictionListener {
}
