// A live class played in the app's web player page (its script's playLive function, DispatchRunnable kind 24), with its
// qualities for download (DispatchRunnable kind 10).
package com.tornevo.core.activity;

import app.dispatch3.DispatchRunnable;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a live class in a web page and downloads it at a chosen quality. */
public class WebViewPlayerActivityNew extends PlayerActivity {
    @Override
    protected void show() {
        webScreen("playLive");
    }

    @Override
    protected Runnable download(String link, VideoDownloadQuality quality) {
        return new DispatchRunnable(link, this, quality, 10);
    }

    public static void startQualityDownload(String link, WebViewPlayerActivityNew activity, VideoDownloadQuality quality) {
        VideoDownloads.start(activity, link, quality);
    }
}
