// A recorded class played in the app's web player page (its script's play function, DispatchRunnable kind 24), with its
// qualities for download (DispatchRunnable kind 9).
package com.tornevo.core.activity;

import android.view.View;
import android.widget.LinearLayout;
import app.detail.CastControlsBinding;
import app.dispatch.ControlsBinding;
import app.dispatch3.DispatchRunnable;
import app.dispatch5.MultiHolder;
import app.overlay.ProgressOverlayBinding;
import app.support2.TaggedHolder;
import app.ui.binding.CoursePlayerBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a recorded class in a web page and downloads it at a chosen quality. */
public class WebViewPlayerActivity extends PlayerActivity {
    public CoursePlayerBinding binding;

    /** The course player's layout (CoursePlayerBinding): the player page under its overlay, the title, the download's state and the qualities. */
    @Override
    protected void show() {
        View root = getLayoutInflater().inflate(R.layout.course_player, null);
        binding = new CoursePlayerBinding((LinearLayout) root, root.findViewById(R.id.cp_header), root.findViewById(R.id.cp_play),
                root.findViewById(R.id.cp_download), root.findViewById(R.id.cp_thumbnail), root.findViewById(R.id.cp_fullscreen),
                root.findViewById(R.id.cp_controls_layout), root.findViewById(R.id.cp_container), root.findViewById(R.id.cp_search),
                new ControlsBinding(root.findViewById(R.id.cp_controls)), root.findViewById(R.id.cp_close), root.findViewById(R.id.cp_next),
                root.findViewById(R.id.cp_previous), root.findViewById(R.id.cp_share), root.findViewById(R.id.cp_info), root.findViewById(R.id.cp_retry),
                root.findViewById(R.id.cp_title), new ProgressOverlayBinding(root.findViewById(R.id.cp_progress_overlay)), root.findViewById(R.id.cp_overlay),
                root.findViewById(R.id.cp_progress), root.findViewById(R.id.cp_action), root.findViewById(R.id.cp_status), root.findViewById(R.id.cp_bottom),
                TaggedHolder.bind(root.findViewById(R.id.cp_bar)), MultiHolder.bindRelativeLayout(root.findViewById(R.id.cp_strap)),
                root.findViewById(R.id.cp_lock), root.findViewById(R.id.cp_rotate), new CastControlsBinding(root.findViewById(R.id.cp_cast)),
                root.findViewById(R.id.cp_player));
        setContentView(binding.getRoot());
        binding.titleText.setText(record.getTitle());
        qualities = binding.bottomBar;
        statusText = binding.statusText;
        playPage(binding.playerView, binding.overlayLayout, "play");
    }

    @Override
    protected Runnable download(String link, VideoDownloadQuality quality) {
        return new DispatchRunnable(link, this, quality, 9);
    }

    public static void startQualityDownload(String link, WebViewPlayerActivity activity, VideoDownloadQuality quality) {
        VideoDownloads.start(activity, link, quality);
    }
}
