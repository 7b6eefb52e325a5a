// The media player: plays the link of its extra "model" (a CustomExoPlayerBundle) under its caption, an audio link in the
// audio player's layout (AudioPlayerBinding), any other in the video player's (VideoPlayerBinding), whose player shows the link.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import app.dispatch.ControlsBinding;
import app.overlay.OverlayBinding;
import app.overlay.ProgressOverlayBinding;
import app.support2.TaggedHolder;
import app.ui.binding.AudioPlayerBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.VideoPlayerBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.CustomExoPlayerBundle;

/** Shows what it plays. */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {
    /**
     * onCreate reads this from the "model" extra and dereferences it at once, so a caller must
     * always put a CustomExoPlayerBundle there.
     */
    public CustomExoPlayerBundle model;
    // The layout shown: the audio player's for an audio link, else the video player's
    public AudioPlayerBinding audio;
    /**
     * After onCreate exactly one of audio and video is non-null, chosen by the link's extension.
     */
    public VideoPlayerBinding video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        // The caption is the comment when there is one; otherwise it falls back to the link
        // itself.
        String caption = model.comment == null ? model.url : model.comment;
        // matches() must cover the whole link and (?i) ignores case. For example, "lesson.MP3"
        // takes the audio branch, while "lesson.mp3?x=1" ends after the extension and so goes to
        // the video player.
        if (model.url.matches("(?i).*\\.(mp3|m4a|aac|wav|ogg|3gp)")) {
            View root = getLayoutInflater().inflate(R.layout.audio_player, null);
            // Each id looked up here must exist in audio_player; the binding takes the views in
            // the order its constructor lists them.
            audio = new AudioPlayerBinding((LinearLayout) root, new PlayerControlsBinding(root.findViewById(R.id.ap_player_controls)),
                    root.findViewById(R.id.ap_info), root.findViewById(R.id.ap_title), root.findViewById(R.id.ap_subtitle),
                    root.findViewById(R.id.ap_previous), root.findViewById(R.id.ap_play), new ProgressBinding(root.findViewById(R.id.ap_progress)),
                    new OverlayBinding(root.findViewById(R.id.ap_ads)), root.findViewById(R.id.ap_controls), root.findViewById(R.id.ap_next),
                    root.findViewById(R.id.ap_shuffle), root.findViewById(R.id.ap_bottom), root.findViewById(R.id.ap_repeat),
                    root.findViewById(R.id.ap_favorite), root.findViewById(R.id.ap_seek), root.findViewById(R.id.ap_close),
                    root.findViewById(R.id.ap_time), root.findViewById(R.id.ap_duration_layout), root.findViewById(R.id.ap_duration),
                    TaggedHolder.bind(root.findViewById(R.id.ap_bar)));
            // The binding's root becomes the content view before its views are filled in.
            setContentView(audio.getRoot());
            audio.titleText.setText(caption);
            // With no comment, both title and subtitle show the link.
            audio.subtitleText.setText(model.url);
            audio.closeButton.setOnClickListener(v -> finish());
            // Returning here keeps the video layout from being inflated as well.
            return;
        }
        View root = getLayoutInflater().inflate(R.layout.video_player, null);
        video = new VideoPlayerBinding((LinearLayout) root, root.findViewById(R.id.vp_play), root.findViewById(R.id.vp_thumbnail),
                root.findViewById(R.id.vp_fullscreen), root.findViewById(R.id.vp_controls_layout), root.findViewById(R.id.vp_container),
                root.findViewById(R.id.vp_search), new ControlsBinding(root.findViewById(R.id.vp_controls)), root.findViewById(R.id.vp_close),
                root.findViewById(R.id.vp_next), root.findViewById(R.id.vp_previous), root.findViewById(R.id.vp_share), root.findViewById(R.id.vp_info),
                root.findViewById(R.id.vp_title), new ProgressOverlayBinding(root.findViewById(R.id.vp_progress_overlay)),
                root.findViewById(R.id.vp_overlay), root.findViewById(R.id.vp_progress), root.findViewById(R.id.vp_retry),
                root.findViewById(R.id.vp_status), root.findViewById(R.id.vp_bottom), TaggedHolder.bind(root.findViewById(R.id.vp_bar)),
                root.findViewById(R.id.vp_lock), root.findViewById(R.id.vp_rotate), root.findViewById(R.id.vp_player));
        // The same flow as the audio branch, but with the vp_ ids of video_player.
        setContentView(video.getRoot());
        video.titleText.setText(caption);
        video.closeIcon.setOnClickListener(v -> finish());
        // The player view is handed the link only after the layout is shown; the audio branch
        // never loads the link into a player.
        video.playerView.loadUrl(model.url);
    }
}
