package us.zoom.proguard;

import android.content.Context;

import java.io.File;

import us.zoom.libtools.utils.ZmMimeTypeUtils;

/** Download helpers. */
public final class ZmDownloadUtils {
    private ZmDownloadUtils() {
    }

    /** Lets the system's downloads index list a file written to shared storage. */
    public static void notifyFileDownloaded(Context context, File file) {
        ZmMimeTypeUtils.notifyMediaScanner(context, file);
    }
}
