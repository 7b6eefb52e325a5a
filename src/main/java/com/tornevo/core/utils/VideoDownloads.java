// Starts the download of a video at a chosen quality through the system download manager.
package com.tornevo.core.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import com.tornevo.core.model.VideoDownloadQuality;

/** Video downloads. */
public final class VideoDownloads {
    private VideoDownloads() {
    }

    /** Enqueues the quality's address (or the link when it has none); returns the download id. */
    public static long start(Context context, String link, VideoDownloadQuality quality) {
        String url = quality.url != null ? quality.url : link;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setTitle(quality.quality);
        return ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
