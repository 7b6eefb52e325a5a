// Stand-in: an invented name of Glide's DiskLruCache.Editor; hands on to it.
package editing;

import java.io.File;
import java.io.IOException;

/** An open edit of one cache entry. */
public class Editor {
    public final Object cache;
    public final com.bumptech.glide.disklrucache.DiskLruCache.Editor editor;
    public boolean committed;

    public Editor(Object cache, com.bumptech.glide.disklrucache.DiskLruCache.Editor editor) {
        this.cache = cache;
        this.editor = editor;
    }

    /** The file to write the entry's value to. */
    public File newFile() throws IOException {
        return editor.getFile(0);
    }

    public void abort() throws IOException {
        editor.abort();
    }
}
