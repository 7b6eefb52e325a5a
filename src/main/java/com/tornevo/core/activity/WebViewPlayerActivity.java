// A recorded class played in the app's web player page (its script's play function, DispatchRunnable kind 24), with its
// qualities for download (DispatchRunnable kind 9).
package com.tornevo.core.activity;

import app.dispatch3.DispatchRunnable;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a recorded class in a web page and downloads it at a chosen quality. */
public class WebViewPlayerActivity extends PlayerActivity {
    @Override
    protected void show() {
        webScreen("play");
    }

    @Override
    protected Runnable download(String link, VideoDownloadQuality quality) {
        return new DispatchRunnable(link, this, quality, 9);
    }

    public static void startQualityDownload(String link, WebViewPlayerActivity activity, VideoDownloadQuality quality) {
        VideoDownloads.start(activity, link, quality);
    }
}
