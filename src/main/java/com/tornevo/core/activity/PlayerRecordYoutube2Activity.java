// A recorded YouTube class: the YouTube player cues it and its qualities are offered for download (DispatchRunnable kind 6).
package com.tornevo.core.activity;

import android.view.View;
import android.widget.LinearLayout;
import app.dispatch3.DispatchRunnable;
import app.overlay.OverlayBinding;
import app.support2.TaggedHolder;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.VideoLessonBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.core.R;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a recorded YouTube class and downloads it at a chosen quality. */
public class PlayerRecordYoutube2Activity extends PlayerActivity {
    /**
     * Built in show(), which PlayerActivity.onCreate calls before loadQualities.
     */
    public VideoLessonBinding binding;

    /** The lesson's layout (VideoLessonBinding): the YouTube player in its frame, the title, the download's state and the qualities. */
    @Override
    protected void show() {
        View root = getLayoutInflater().inflate(R.layout.video_lesson, null);
        // Views are looked up by id in the inflated root and passed in the binding's fixed order;
        // nested parts get their own small bindings.
        binding = new VideoLessonBinding((LinearLayout) root, root.findViewById(R.id.vl_header), new PlayerControlsBinding(root.findViewById(R.id.vl_player_controls)),
                root.findViewById(R.id.vl_overlay), new ProgressBinding(root.findViewById(R.id.vl_progress)), new OverlayBinding(root.findViewById(R.id.vl_ads)),
                root.findViewById(R.id.vl_controls), root.findViewById(R.id.vl_thumbnail), root.findViewById(R.id.vl_top_divider),
                root.findViewById(R.id.vl_bottom_divider), root.findViewById(R.id.vl_title), root.findViewById(R.id.vl_info),
                root.findViewById(R.id.vl_duration), TaggedHolder.bind(root.findViewById(R.id.vl_bar)), root.findViewById(R.id.vl_player));
        setContentView(binding.getRoot());
        binding.titleText.setText(record.getTitle());
        // loadQualities fills the controls row with one button per quality and writes its messages
        // to the duration text, so both must be set here.
        qualities = binding.controlsLayout;
        statusText = binding.durationText;
        // The YouTube view is looked up inside the binding's player frame, not on the root.
        YouTubePlayerView player = binding.playerView.findViewById(R.id.vl_youtube);
        // Registering it as a lifecycle observer lets the player view follow the activity's
        // lifecycle.
        getLifecycle().addObserver(player);
        player.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                // The record's file link is used as the video id; cueVideo prepares it at 0
                // seconds without playing, so the class waits for a tap.
                player.cueVideo(record.getFileLink(), 0f);
            }
        });
    }

    @Override
    protected Runnable download(String link, VideoDownloadQuality quality) {
        // Arguments go link, activity, quality, the order startQualityDownload below takes.
        return new DispatchRunnable(link, this, quality, 6);
    }

    public static void startQualityDownload(String link, PlayerRecordYoutube2Activity activity, VideoDownloadQuality quality) {
        // Hands VideoDownloads the link and quality given to download().
        VideoDownloads.start(activity, link, quality);
    }
}
