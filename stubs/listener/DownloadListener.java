// Stand-in: the invented name of a file-download listener.
package listener;

import java.io.File;

/** Told when a file is downloaded, and its progress. */
public interface DownloadListener {
    void onDownloaded(File file, String url);

    void onProgress(int done, int total);

    void onFailed(Exception e);
}
