// Stand-in: the name under which the library loader's APK installer appears beside app.support2.TaggedHolder.
package app.support2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.zip.ZipEntryRef;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Finds a native library inside the app's APK files. */
public class AsyncCallback {
    public final int kind;

    public AsyncCallback(int kind) {
        this.kind = kind;
    }

    /** The first APK entry lib/ABI/soName, for the ABIs in order, or null; the caller closes its zip. */
    public static ZipEntryRef findLibrary(Context context, String[] abis, String soName, Object owner) {
        ApplicationInfo info = context.getApplicationInfo();
        List<String> apks = new ArrayList<>();
        if (info.sourceDir != null) {
            apks.add(info.sourceDir);
        }
        if (info.splitSourceDirs != null) {
            Collections.addAll(apks, info.splitSourceDirs);
        }
        for (String apk : apks) {
            if (!new File(apk).isFile()) {
                continue;
            }
            ZipFile zip;
            try {
                zip = new ZipFile(new File(apk), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            for (String abi : abis) {
                ZipEntry entry = zip.getEntry("lib" + File.separatorChar + abi + File.separatorChar + soName);
                if (entry != null) {
                    return new ZipEntryRef(zip, entry);
                }
            }
            closeQuietly(zip);
        }
        return null;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
