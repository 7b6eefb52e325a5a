package us.zoom.libtools.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Media helpers. */
public final class ZmMimeTypeUtils {
    private ZmMimeTypeUtils() {
    }

    /** Has the media scanner index a new file, so galleries list it. */
    public static void notifyMediaScanner(Context context, File file) {
        if (context != null) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
    }
}
