// A class's video screen: the class (extra "record", its JSON), shown through the screen's binding, and the qualities it
// can be downloaded in; a chosen quality is handed to the screen's own startQualityDownload, posted as a DispatchRunnable.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.api.DialogBinding;
import app.core.support.DetailHeaderBinding;
import app.dispatch3.DispatchRunnable;
import app.support2.TaggedHolder;
import app.ui.binding.VideoPlayerScreenBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.YouTubeSpinnerBinding;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.ContentModel;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import java.util.Collections;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows a class's video and offers its qualities for download. */
public abstract class PlayerActivity extends CustomAppCompatActivity {
    public AllRecordModel record;
    // Where the qualities' buttons go, and where the download's state shows
    public ViewGroup qualities;
    public TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        record = new Gson().fromJson(getIntent().getStringExtra("record"), AllRecordModel.class);
        show();
        if (record != null) {
            loadQualities();
        }
    }

    /** Shows the screen's binding for the record and sets qualities and statusText. */
    protected abstract void show();

    /** The screen's DispatchRunnable that downloads the link at the quality. */
    protected abstract Runnable download(String link, VideoDownloadQuality quality);

    /** A download of this screen has finished. */
    public void onDownloaded() {
    }

    /** Lists the record's qualities, a download button each. */
    public void loadQualities() {
        qualities.removeAllViews();
        DialogBinding.getInstance().getApi().getLiveVideoQualities(record.getId()).enqueue(new Callback<QualityResponseModel>() {
            @Override
            public void onResponse(Call<QualityResponseModel> call, Response<QualityResponseModel> response) {
                if (response.body() == null || response.body().getData() == null) {
                    statusText.setText("No download for this class");
                    return;
                }
                for (ContentModel quality : response.body().getData()) {
                    Runnable download = download(record.getFileLink(), new VideoDownloadQuality(quality.getTitle(), quality.getUrl()));
                    qualities.addView(AppUtils.button(PlayerActivity.this, "Download " + quality.getTitle(), v -> new Handler(getMainLooper()).post(download)));
                }
            }

            @Override
            public void onFailure(Call<QualityResponseModel> call, Throwable t) {
                statusText.setText("Could not load the qualities");
            }
        });
    }

    /** Shows the video screen's layout (VideoPlayerScreenBinding) with the class's title; its footer takes the qualities. */
    protected VideoPlayerScreenBinding videoScreen() {
        View root = getLayoutInflater().inflate(R.layout.video_player_screen, null);
        VideoPlayerScreenBinding binding = new VideoPlayerScreenBinding((RelativeLayout) root, root.findViewById(R.id.vps_fullscreen),
                root.findViewById(R.id.vps_action), root.findViewById(R.id.vps_title), root.findViewById(R.id.vps_detail),
                root.findViewById(R.id.vps_card), root.findViewById(R.id.vps_image), root.findViewById(R.id.vps_batch),
                root.findViewById(R.id.vps_sub_detail), root.findViewById(R.id.vps_note), root.findViewById(R.id.vps_note_value),
                root.findViewById(R.id.vps_detail_text), root.findViewById(R.id.vps_primary_layout), root.findViewById(R.id.vps_primary),
                root.findViewById(R.id.vps_secondary_layout), root.findViewById(R.id.vps_secondary), root.findViewById(R.id.vps_footer),
                root.findViewById(R.id.vps_top_action), root.findViewById(R.id.vps_watch_later), new DetailHeaderBinding(root.findViewById(R.id.vps_header)),
                root.findViewById(R.id.vps_description), root.findViewById(R.id.vps_preview), root.findViewById(R.id.vps_tertiary),
                root.findViewById(R.id.vps_scroll), root.findViewById(R.id.vps_player), root.findViewById(R.id.vps_controls),
                root.findViewById(R.id.vps_info), root.findViewById(R.id.vps_status), root.findViewById(R.id.vps_preview_image));
        setContentView(binding.getRoot());
        binding.batchTitleText.setText(record == null ? "" : record.getTitle());
        qualities = binding.footerLayout;
        statusText = binding.statusText;
        return binding;
    }

    /** Shows the YouTube screen's layout (YouTubeSpinnerBinding) with the class's title; its footer takes the qualities. */
    protected YouTubeSpinnerBinding youtubeScreen() {
        View root = getLayoutInflater().inflate(R.layout.youtube_spinner, null);
        YouTubeSpinnerBinding binding = new YouTubeSpinnerBinding((LinearLayout) root, root.findViewById(R.id.yts_thumbnail),
                root.findViewById(R.id.yts_play), root.findViewById(R.id.yts_container), root.findViewById(R.id.yts_list),
                root.findViewById(R.id.yts_title), root.findViewById(R.id.yts_footer), root.findViewById(R.id.yts_spinner),
                root.findViewById(R.id.yts_subtitle), TaggedHolder.bind(root.findViewById(R.id.yts_bar)), root.findViewById(R.id.yts_player));
        setContentView(binding.getRoot());
        getLifecycle().addObserver(binding.youtubePlayer);
        binding.titleText.setText(record.getTitle());
        qualities = binding.footerLayout;
        statusText = binding.subtitleText;
        return binding;
    }

    /**
     * Shows the web player's layout (WebViewBinding2) with the class's title; its footer takes the qualities. The player
     * page, once loaded, is told to play the class's link through its script function (DispatchRunnable kind 24).
     */
    protected WebViewBinding2 webScreen(String function) {
        View root = getLayoutInflater().inflate(R.layout.web_view_player, null);
        WebViewBinding2 binding = new WebViewBinding2((RelativeLayout) root, root.findViewById(R.id.wvp_image), root.findViewById(R.id.wvp_overlay),
                root.findViewById(R.id.wvp_progress), root.findViewById(R.id.wvp_title), root.findViewById(R.id.wvp_subtitle),
                root.findViewById(R.id.wvp_footer), TaggedHolder.bind(root.findViewById(R.id.wvp_bar)), root.findViewById(R.id.wvp_status),
                root.findViewById(R.id.wvp_web));
        setContentView(binding.getRoot());
        binding.title.setText(record.getTitle());
        qualities = binding.footer;
        statusText = binding.statusText;
        playPage(binding.webView, binding.overlay, function);
        return binding;
    }

    /** Loads the player page in the web view; once loaded, its overlay goes and the page plays the class through the function. */
    protected void playPage(WebView web, View overlay, String function) {
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                overlay.setVisibility(View.GONE);
                view.post(new DispatchRunnable(view, function, Collections.singletonList("'" + record.getFileLink() + "'"), 24));
            }
        });
        web.loadUrl(PLAYER_PAGE);
    }

    // The app's web player page
    static final String PLAYER_PAGE = "https://player.example/app-player?isMobile=true";
}
