// A recorded YouTube class: the YouTube player cues it and its qualities are offered for download (DispatchRunnable kind 6).
package com.tornevo.core.activity;

import app.dispatch3.DispatchRunnable;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a recorded YouTube class and downloads it at a chosen quality. */
public class PlayerRecordYoutube2Activity extends PlayerActivity {
    @Override
    protected void show() {
        youtubeScreen().youtubePlayer.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                player.cueVideo(record.getFileLink(), 0f);
            }
        });
    }

    @Override
    protected Runnable download(String link, VideoDownloadQuality quality) {
        return new DispatchRunnable(link, this, quality, 6);
    }

    public static void startQualityDownload(String link, PlayerRecordYoutube2Activity activity, VideoDownloadQuality quality) {
        VideoDownloads.start(activity, link, quality);
    }
}
