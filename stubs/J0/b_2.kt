// Stand-in: the shrunk name of Compose's LRU cache; hands on to androidx.collection's LruCache.
package J0

import androidx.collection.LruCache

/** An LRU cache: b put, c remove. */
class b_2 {
    val cache = LruCache<Any, Any>(16)
    fun b(key: Any, value: Any) = cache.put(key, value)
    fun c(key: Any) = cache.remove(key)
}
