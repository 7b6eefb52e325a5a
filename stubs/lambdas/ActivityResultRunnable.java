// Stand-in: the invented name of the runnable that reports a download failure to its listener.
package lambdas;

import listener.DownloadListener;
import support2.DownloadSupport;

/** Tells the download's listener it failed (kind 21). */
public class ActivityResultRunnable implements Runnable {
    final DownloadSupport support;
    final Exception error;

    public ActivityResultRunnable(int kind, DownloadSupport support, Exception error) {
        this.support = support;
        this.error = error;
    }

    @Override
    public void run() {
        ((DownloadListener) support.downloader).onFailed(error);
    }
}
