// Reports a file download's progress to its listener on the handler's thread.
package com.tornevo.core.utils;

import listener.DownloadListener;
import support2.DownloadSupport;

/** Bytes done out of the total (-1 when unknown). */
public class DownloadProgress implements Runnable {
    final int done;
    final int total;
    final DownloadSupport support;

    public DownloadProgress(int done, int total, int kind, DownloadSupport support) {
        this.done = done;
        this.total = total;
        this.support = support;
    }

    @Override
    public void run() {
        ((DownloadListener) support.downloader).onProgress(done, total);
    }
}
