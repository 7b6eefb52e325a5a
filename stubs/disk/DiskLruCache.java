// Stand-in: an invented name of Glide's DiskLruCache; hands on to it (one file a key).
package disk;

import app.callback.CallbackDispatcher;
import editing.Editor;
import java.io.File;
import java.io.IOException;

/** A size-bounded cache of files in one directory. */
public class DiskLruCache {
    public final com.bumptech.glide.disklrucache.DiskLruCache cache;

    DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache cache) {
        this.cache = cache;
    }

    public static DiskLruCache open(File directory, long maxSize) throws IOException {
        return new DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache.open(directory, 1, 1, maxSize));
    }

    /** The entry of key, its files as target, or null. */
    public CallbackDispatcher get(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Value value = cache.get(key);
        return value == null ? null : new CallbackDispatcher(new File[] {value.getFile(0)}, 0);
    }

    /** An editor of key's entry, or null while another edit of it is open. */
    public Editor edit(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new Editor(this, editor);
    }

    /** Publishes the edit when success, else drops it. */
    public static void commit(DiskLruCache cache, Editor editor, boolean success) throws IOException {
        if (success) {
            editor.editor.commit();
        } else {
            editor.editor.abort();
        }
    }
}
