// A video screen; a chosen quality is downloaded through startQualityDownload (posted as a DispatchRunnable).
package com.tornevo.core.activity;

import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a video and downloads it at a chosen quality. */
public class StreamingActivity extends CustomAppCompatActivity {
    // The stream being played and where its data comes from (the player's renderer is not rebuilt)
    public android.net.Uri playing;
    public com.google.android.exoplayer2.upstream.DataSource.Factory source;

    public static void startPlayback(StreamingActivity activity, String url, com.google.android.exoplayer2.upstream.DataSource.Factory factory,
            android.net.Uri uri) {
        activity.source = factory;
        activity.playing = uri;
        activity.setTitle(url);
    }

    public static void startQualityDownload(StreamingActivity activity, String link, VideoDownloadQuality quality) {
        VideoDownloads.start(activity, link, quality);
    }
}
