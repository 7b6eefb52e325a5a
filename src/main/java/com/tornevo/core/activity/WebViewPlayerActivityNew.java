// A video screen; a chosen quality is downloaded through startQualityDownload (posted as a DispatchRunnable).
package com.tornevo.core.activity;

import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a video and downloads it at a chosen quality. */
public class WebViewPlayerActivityNew extends CustomAppCompatActivity {
    public static void startQualityDownload(String link, WebViewPlayerActivityNew activity, VideoDownloadQuality quality) {
        VideoDownloads.start(activity, link, quality);
    }
}
