// A video screen; a chosen quality is downloaded through startQualityDownload (posted as a DispatchRunnable).
package com.tornevo.core.activity;

import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a video and downloads it at a chosen quality. */
public class NewStreamingActivity extends CustomAppCompatActivity {
    // The stream being played and where its data comes from (the player's renderer is not rebuilt)
    public android.net.Uri playing;
    public com.google.android.exoplayer2.upstream.DataSource.Factory source;

    public static void startPlayback(String url, com.google.android.exoplayer2.upstream.DataSource.Factory factory, android.net.Uri uri,
            NewStreamingActivity activity) {
        activity.source = factory;
        activity.playing = uri;
        activity.setTitle(url);
    }

    public static void startQualityDownload(NewStreamingActivity activity, String link, VideoDownloadQuality quality) {
        VideoDownloads.start(activity, link, quality);
    }
}
