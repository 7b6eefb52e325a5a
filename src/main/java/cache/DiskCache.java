/*
 * Key-to-file disk cache: put writes an entry through a writer, and get finds its file.
 */
package cache;

import app.support.DispatchHelper;

import encoding.CacheKey;

import java.io.File;

public interface DiskCache {
    void put(CacheKey cacheKey, DispatchHelper writer);

    File get(CacheKey cacheKey);
}
