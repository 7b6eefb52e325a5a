/*
 * Stores and finds files in a size-bounded DiskLruCache that is opened lazily in one directory.
 * safeKeyGenerator turns each CacheKey into a string key. put holds a per-key lock from
 * writeLocker so only one writer at a time encodes into a given entry. Writes go through an
 * editor: the encoder fills a new file, which is committed only if encoding reports success and is
 * aborted otherwise. IO failures are swallowed: get then returns null and put stores nothing.
 */
package cache;

import android.util.Log;

import app.callback.CallbackDispatcher;
import app.core.support.DispatchHolder;
import app.core.support.TaggedHolder2;
import app.core.support.TaggedHolder;
import app.support.DispatchHelper;

import disk.DiskLruCache;

import editing.Editor;

import encoding.CacheKey;
import encoding.ContentEncoder;
import encoder.EncodeOptions;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public final class DiskLruCacheWrapper implements DiskCache {

    public DiskLruCacheWrapper(File file) {
        this.writeLocker = new TaggedHolder(12);
        this.directory = file;
        // 262144000 bytes is 250 MiB (250 × 1024 × 1024), the size cap passed to
        // DiskLruCache.open.
        this.maxSize = 262144000L;
        this.safeKeyGenerator = new TaggedHolder2(12);
    }

    public final TaggedHolder writeLocker;
    public final File directory;
    public DiskLruCache diskLruCache;
    public final long maxSize;
    public final TaggedHolder2 safeKeyGenerator;

    /**
     * Synchronized so concurrent first calls open the cache once; later calls reuse it. If open
     * throws, the field stays null and the next call tries again.
     */
    public synchronized DiskLruCache getDiskCache() throws IOException {
        if (this.diskLruCache == null) {
            this.diskLruCache = DiskLruCache.open(this.directory, this.maxSize);
        }
        return this.diskLruCache;
    }

    @Override
    public final void put(CacheKey cacheKey, DispatchHelper writer) {
        File file;
        String str = this.safeKeyGenerator.getOrComputeKey(cacheKey);
        TaggedHolder taggedHolder = this.writeLocker;
        LockEntry lockEntry;
        // one lock entry per key, counted so it can be released once no writer uses it
        synchronized (taggedHolder) {
            lockEntry = (LockEntry) ((HashMap) taggedHolder.payload).get(str);
            if (lockEntry == null) {
                lockEntry = ((DispatchHolder) taggedHolder.extra).acquireBuffer();
                ((HashMap) taggedHolder.payload).put(str, lockEntry);
            }
            lockEntry.count++;
        }
        // The per-key lock is taken after leaving the map's monitor, so puts for other keys are
        // not blocked while this one encodes.
        lockEntry.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(cacheKey);
            }
            try {
                DiskLruCache diskCache = getDiskCache();
                // An entry that already exists is left untouched, so the first successful put for
                // a key wins and later ones do nothing.
                if (diskCache.get(str) == null) {
                    Editor editor = diskCache.edit(str);
                    if (editor != null) {
                        try {
                            file = editor.newFile();
                            Object payload = writer.secondary;
                            EncodeOptions tertiary = (EncodeOptions) writer.tertiary;
                            // Commits only on a true result. A false result falls through to the
                            // abort below and leaves no entry behind.
                            if (((ContentEncoder) writer.primary).encode(payload, file, tertiary)) {
                                DiskLruCache.commit((DiskLruCache) editor.cache, editor, true);
                                editor.committed = true;
                            }
                        } catch (Throwable th) {
                            if (!editor.committed) {
                                try {
                                    editor.abort();
                                } catch (IOException ignored) {
                                }
                            }
                            throw th;
                        }
                        if (editor.committed) {
                            return;
                        }
                        try {
                            editor.abort();
                        } catch (IOException ignored) {
                        }
                        return;
                    }
                    // A null editor for a key that has no entry is treated as a second
                    // simultaneous writer and raised as an error.
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(str));
                }
            } catch (IOException unused) {
                // Only the log level is checked here; put then returns normally with nothing
                // stored.
                Log.isLoggable("DiskLruCacheWrapper", 5);
            }
        } finally {
            // Runs on every exit, including the early returns and the thrown error, so this key's
            // lock entry is released each time.
            this.writeLocker.releaseLock(str);
        }
    }

    @Override
    public final File get(CacheKey cacheKey) {
        String str = this.safeKeyGenerator.getOrComputeKey(cacheKey);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(cacheKey);
        }
        try {
            // A hit's target is an array of files, and index 0 is returned as the entry's file.
            CallbackDispatcher value = getDiskCache().get(str);
            if (value != null) {
                return ((File[]) value.target)[0];
            }
            return null;
        } catch (IOException unused) {
            // An IO failure is reported as a miss by returning null rather than throwing.
            Log.isLoggable("DiskLruCacheWrapper", 5);
            return null;
        }
    }
}
