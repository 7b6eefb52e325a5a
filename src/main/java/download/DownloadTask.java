/*
 * A Runnable with two jobs chosen by taskType. Type 0 downloads a URL into a file on whatever
 * thread runs it. Any other type is meant to be posted to the owner's Handler to report success to
 * its DownloadCallback. The owner's primary holds that Handler and its secondary holds the
 * callback. During a download, progress updates go through the Handler roughly every 150 KiB, and
 * failures go through it as a DispatchRunnable carrying the exception.
 */
package download;

import android.os.Handler;

import app.dispatch.DispatchRunnable;
import app.dispatch5.MultiHolder;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadTask implements Runnable {
    public final int taskType;
    public final String filePath;
    public final String url;
    public final MultiHolder owner;

    public DownloadTask(MultiHolder owner, String filePath, String url, int type) {
        this.taskType = type;
        this.owner = owner;
        this.filePath = filePath;
        this.url = url;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                String url = this.url;
                String filePath = this.filePath;
                MultiHolder owner = this.owner;
                FileOutputStream fos = null;
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    File file = new File(filePath);
                    // The output file is created or truncated before the connection opens, so a
                    // failed download can leave a partial or empty file.
                    fos = new FileOutputStream(file);
                    URL u = new URL(url);
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
                    conn = (HttpURLConnection) connection;
                    // getContentLength returns -1 when the server sends no length, and that value
                    // is passed on unchanged as the total in progress reports.
                    int takenSize = conn.getContentLength();
                    byte[] data = new byte[1024];
                    int total = 0;
                    int progress = 0;
                    is = new BufferedInputStream(connection.getInputStream());
                    int count;
                    // Reads up to 1 KiB per call until read returns -1 at end of stream; total
                    // keeps the running byte count.
                    while ((count = is.read(data)) > 0) {
                        fos.write(data, 0, count);
                        total += count;
                        progress += count;
                        // progress counts bytes since the last report. Once it passes 153,600
                        // bytes (150 × 1024), a report with the running total is posted and the
                        // counter resets. Nothing is posted when no callback is set.
                        if (owner.secondary != null && progress > 150 * 1024) {
                            progress = 0;
                            Handler th = (Handler) owner.primary;
                            if (th != null) {
                                ProgressUpdateTask tp = new ProgressUpdateTask(total, takenSize, 0, owner);
                                th.post(tp);
                            }
                        }
                    }
                    // Closed here so the file is complete before success is posted; the finally
                    // repeats these calls.
                    conn.disconnect();
                    fos.close();
                    Handler h = (Handler) owner.primary;
                    if (h != null) {
                        // the completion task carries the URL first and the file path second
                        h.post(new DownloadTask(owner, url, filePath, 1));
                    }
                } catch (final MalformedURLException e) {
                    Handler h = (Handler) owner.primary;
                    if (h != null) {
                        h.post(new DispatchRunnable(22, owner, e, false));
                    }
                } catch (IOException e) {
                    Handler h = (Handler) owner.primary;
                    if (h != null) {
                        h.post(new DispatchRunnable(22, owner, e, false));
                    }
                } finally {
                    // The input stream is closed here on every path; a failed download closes the rest, too.
                    if (conn != null) {
                        conn.disconnect();
                    }
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            default:
                ((DownloadCallback) owner.secondary).onSuccess(filePath, url);
                break;
        }
    }
}
