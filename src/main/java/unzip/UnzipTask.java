/*
 * Runs one extraction through MultiHolder.extractZip, and an IOException goes to
 * MultiHolder.reportError instead of escaping. Whatever happens, the finally block removes tag
 * from holder.secondary under that object's lock and then reports the outcome through
 * notifyResult.
 */
package unzip;

import android.content.Context;

import app.dispatch5.MultiHolder;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import result.ResultCallback;

/** Unzips one download in the background, then frees its slot in the holder and reports the outcome. */
public final class UnzipTask implements Runnable {
    private final MultiHolder holder;
    private final File zipFile;
    private final File targetDir;
    private final Context context;
    private final String tag;
    private final DownloadListener listener;
    private final ResultCallback callback;

    public UnzipTask(MultiHolder holder, File zipFile, File targetDir, Context context, String tag,
            DownloadListener listener, ResultCallback callback) {
        this.holder = holder;
        this.zipFile = zipFile;
        this.targetDir = targetDir;
        this.context = context;
        this.tag = tag;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Stays false unless extractZip returns normally. Any exception therefore reports failure,
        // and an unchecked one still propagates after the finally block.
        boolean success = false;
        try {
            MultiHolder.extractZip(context, zipFile, targetDir);
            success = true;
        } catch (IOException e) {
            MultiHolder.reportError(context, e);
        } finally {
            // Locking holder.secondary keeps this removal from overlapping other code that locks
            // the same object. A tag that is absent is removed without effect.
            synchronized (holder.secondary) {
                ((Map<?, ?>) holder.secondary).remove(tag);
            }
            // Runs after the removal, so when the outcome is reported the tag is no longer in
            // holder.secondary.
            MultiHolder.notifyResult(listener, success, callback);
        }
    }
}
