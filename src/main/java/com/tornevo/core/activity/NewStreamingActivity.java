// A recorded class's video: its player (ActionRunnable kind 1 starts the playback) and its qualities for download
// (DispatchRunnable kind 5).
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Handler;
import app.dispatch2.ActionRunnable;
import app.dispatch3.DispatchRunnable;
import com.google.android.exoplayer2.upstream.DataSource;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a video and downloads it at a chosen quality. */
public class NewStreamingActivity extends PlayerActivity {
    // The stream being played and where its data comes from (the player's renderer is not rebuilt: its factory makes no source)
    public android.net.Uri playing;
    public com.google.android.exoplayer2.upstream.DataSource.Factory source;

    @Override
    protected void show() {
        videoScreen();
        new Handler(getMainLooper()).post(new ActionRunnable(record.getFileLink(), (DataSource.Factory) () -> null, Uri.parse(record.getFileLink()), this, 1));
    }

    @Override
    protected Runnable download(String link, VideoDownloadQuality quality) {
        return new DispatchRunnable(this, link, quality, 5);
    }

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
