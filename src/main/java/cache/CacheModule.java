/*
 * Sets up Glide's memory cache, disk cache and URL loader when Glide starts. applyOptions sizes
 * the memory cache from the screen's dimensions. It places the disk cache in a folder under the
 * app's cache directory, and wraps each Glide key in a CacheKey before it reaches the disk
 * wrapper. registerComponents installs a MultiHandler as the loader for GlideUrl to InputStream
 * loads.
 */
package cache;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import app.screens.MultiHandler;
import app.support.DispatchHelper;
import encoding.CacheKey;

import java.io.File;
import java.io.InputStream;

/** Gives Glide the app's memory and disk caches and its URL loader when Glide starts (the manifest names this module). */
@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public final class CacheModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The memory cache size is the calculator's memoryCacheSize, computed from the context's
        // screen dimensions.
        builder.setMemoryCache(new MemoryCacheAdapter(new MemorySizeCalculator(new ScreenDimensions(context)).memoryCacheSize));
        // This one wrapper is captured by the factory lambda, so every DiskCache the factory
        // returns reads and writes the same directory.
        DiskLruCacheWrapper disk = new DiskLruCacheWrapper(new File(context.getCacheDir(), "image_manager_disk_cache"));
        builder.setDiskCache(() -> new com.bumptech.glide.load.engine.cache.DiskCache() {
            @Override
            public File get(Key key) {
                return disk.get(new CacheKey(key));
            }

            @Override
            public void put(Key key, Writer writer) {
                // Glide's Writer is adapted into a DispatchHelper whose encoder ignores its data
                // and options arguments and only writes to the file it is handed.
                disk.put(new CacheKey(key), new DispatchHelper((encoding.ContentEncoder) (data, file, options) -> writer.write(file), null, null));
            }

            @Override
            public void delete(Key key) {
            }

            @Override
            public void clear() {
            }
        });
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace drops the loaders Glide had registered for GlideUrl to InputStream and installs
        // this one, so URL image loads go through it.
        registry.replace(GlideUrl.class, InputStream.class, new MultiHandler(25));
    }
}
