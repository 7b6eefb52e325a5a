// A recorded class's video: its player (ActionRunnable kind 1 starts the playback) and its qualities for download
// (DispatchRunnable kind 5).
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import app.core.support.DetailHeaderBinding;
import app.dispatch2.ActionRunnable;
import app.dispatch3.DispatchRunnable;
import app.support2.TaggedHolder;
import app.ui.binding.WebPlayerDetailBinding;
import com.google.android.exoplayer2.upstream.DataSource;
import com.tornevo.core.R;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;

/** Plays a video and downloads it at a chosen quality. */
public class NewStreamingActivity extends PlayerActivity {
    // The stream being played and where its data comes from (the player's renderer is not rebuilt: its factory makes no source)
    public android.net.Uri playing;
    /**
     * Set together with playing only by startPlayback, so both stay null until that method has run
     * for this activity.
     */
    public com.google.android.exoplayer2.upstream.DataSource.Factory source;
    /**
     * Built in show(), which PlayerActivity.onCreate calls before loadQualities, so its views are
     * in place when the quality buttons and messages arrive.
     */
    public WebPlayerDetailBinding binding;

    /** The class's page (WebPlayerDetailBinding): the player, the title, views, date and subjects, the download's state and the qualities. */
    @Override
    protected void show() {
        View root = getLayoutInflater().inflate(R.layout.web_player_detail, null);
        // The binding's constructor takes its views in a fixed order, each looked up by id in the
        // inflated root; an id missing from the layout passes null for that view.
        binding = new WebPlayerDetailBinding((LinearLayout) root, root.findViewById(R.id.wpd_action), root.findViewById(R.id.wpd_title),
                root.findViewById(R.id.wpd_web), root.findViewById(R.id.wpd_description), root.findViewById(R.id.wpd_date), root.findViewById(R.id.wpd_comments),
                root.findViewById(R.id.wpd_comments_list), root.findViewById(R.id.wpd_related), root.findViewById(R.id.wpd_related_list),
                root.findViewById(R.id.wpd_video), root.findViewById(R.id.wpd_thumbnail), root.findViewById(R.id.wpd_ad), root.findViewById(R.id.wpd_subscribe),
                new DetailHeaderBinding(root.findViewById(R.id.wpd_header)), root.findViewById(R.id.wpd_tags), root.findViewById(R.id.wpd_tags_text),
                root.findViewById(R.id.wpd_tags_list), root.findViewById(R.id.wpd_tags_container), root.findViewById(R.id.wpd_back),
                root.findViewById(R.id.wpd_overlay), root.findViewById(R.id.wpd_player), root.findViewById(R.id.wpd_likes), root.findViewById(R.id.wpd_actions),
                root.findViewById(R.id.wpd_views), root.findViewById(R.id.wpd_author), TaggedHolder.bind(root.findViewById(R.id.wpd_bar)),
                root.findViewById(R.id.wpd_like), root.findViewById(R.id.wpd_dislike), root.findViewById(R.id.wpd_share), root.findViewById(R.id.wpd_bottom));
        setContentView(binding.getRoot());
        binding.titleText.setText(record.getTitle());
        // A missing view count leaves the line empty rather than showing "null views"; a count of
        // 1200 shows "1200 views".
        binding.viewsText.setText(record.getViews() == null ? "" : record.getViews() + " views");
        binding.dateText.setText(record.getDateAndTime());
        // Subject, topic and concept are joined with a middle dot, skipping nulls: Physics, null,
        // Optics gives "Physics · Optics", and three nulls give an empty string.
        binding.tagsText.setText(String.join(" \u00B7 ", java.util.stream.Stream.of(record.getSubject(), record.getTopic(), record.getConcept())
                .filter(java.util.Objects::nonNull).toArray(String[]::new)));
        // PlayerActivity.loadQualities adds one button per quality to qualities and writes its
        // messages to statusText, so both must be set before show() returns.
        qualities = binding.actionsLayout;
        statusText = binding.descriptionText;
        // Posting to the main looper runs the ActionRunnable only after show() and the rest of
        // onCreate have finished, with the record's link passed both as text and parsed as a Uri.
        new Handler(getMainLooper()).post(new ActionRunnable(record.getFileLink(), (DataSource.Factory) () -> null, Uri.parse(record.getFileLink()), this, 1));
    }

    @Override
    protected Runnable download(String link, VideoDownloadQuality quality) {
        // loadQualities builds one of these per quality when the list arrives and posts it on each
        // tap; the arguments go activity, link, quality, the order startQualityDownload takes.
        return new DispatchRunnable(this, link, quality, 5);
    }

    /**
     * Only records the factory and Uri on the activity and shows the url as the window title;
     * nothing here starts the player.
     */
    public static void startPlayback(String url, com.google.android.exoplayer2.upstream.DataSource.Factory factory, android.net.Uri uri,
            NewStreamingActivity activity) {
        activity.source = factory;
        activity.playing = uri;
        activity.setTitle(url);
    }

    public static void startQualityDownload(NewStreamingActivity activity, String link, VideoDownloadQuality quality) {
        // Hands VideoDownloads the same link and quality that download() gave its
        // DispatchRunnable.
        VideoDownloads.start(activity, link, quality);
    }
}
