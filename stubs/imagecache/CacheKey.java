// Stand-in: the invented name of an image cache's key.
package imagecache;

/** An image cache key. */
public class CacheKey {
    public final String key;

    public CacheKey(String key) {
        this.key = key;
    }
}
