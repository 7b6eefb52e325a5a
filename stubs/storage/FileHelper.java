// Stand-in: an invented file helper of the downloader.
package storage;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Opens, allocates and creates download files. */
public final class FileHelper {
    private FileHelper() {
    }

    public static Closeable openResource(ContentResolver resolver, String uri) throws IOException {
        Closeable stream = resolver.openInputStream(Uri.parse(uri));
        if (stream == null) {
            throw new IOException("FNC");
        }
        return stream;
    }

    public static void allocateFile(File file, long size) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(size);
        }
    }

    /** Makes the file (and its folders); with unique, a new name when it exists. */
    public static String createFile(String path, boolean unique) throws IOException {
        File file = new File(path);
        for (int n = 1; unique && file.exists(); n++) {
            file = new File(path + " (" + n + ")");
        }
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        file.createNewFile();
        return file.getAbsolutePath();
    }
}
