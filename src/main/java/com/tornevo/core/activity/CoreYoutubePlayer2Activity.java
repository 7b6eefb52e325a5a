// A live YouTube class: the YouTube player plays it and its qualities are offered for download (DispatchRunnable kind 3).
package com.tornevo.core.activity;

import app.dispatch3.DispatchRunnable;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a live YouTube class and downloads it at a chosen quality. */
public class CoreYoutubePlayer2Activity extends PlayerActivity {
    @Override
    protected void show() {
        youtubeScreen().youtubePlayer.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                player.loadVideo(record.getFileLink(), 0f);
            }
        });
    }

    @Override
    protected Runnable download(String link, VideoDownloadQuality quality) {
        return new DispatchRunnable(this, link, quality, 3);
    }

    public static void startQualityDownload(CoreYoutubePlayer2Activity activity, String link, VideoDownloadQuality quality) {
        VideoDownloads.start(activity, link, quality);
    }
}
