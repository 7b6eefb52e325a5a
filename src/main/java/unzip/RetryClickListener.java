/*
 * A click dismisses the dialog and then passes the same zip file, target directory, listener,
 * callback and context back to holder.unzipWhenSpaceAvailable, so a retry repeats the original
 * request unchanged. All six values are fixed at construction.
 */
package unzip;

import android.content.Context;
import android.content.DialogInterface;

import app.dispatch5.MultiHolder;
import java.io.File;
import result.ResultCallback;

/** The Retry button of the not-enough-space dialog: asks the holder to unzip again. */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    private final MultiHolder holder;
    private final File zipFile;
    private final File targetDir;
    private final DownloadListener listener;
    private final ResultCallback callback;
    private final Context context;

    public RetryClickListener(MultiHolder holder, File zipFile, File targetDir, DownloadListener listener,
            ResultCallback callback, Context context) {
        this.holder = holder;
        this.zipFile = zipFile;
        this.targetDir = targetDir;
        this.listener = listener;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the new attempt starts. The which argument is ignored, so
        // any button given this listener retries.
        dialog.dismiss();
        holder.unzipWhenSpaceAvailable(zipFile, targetDir, listener, callback, context);
    }
}
