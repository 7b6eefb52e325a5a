// The downloads screen (the drawer's "My downloads"): the recent classes, whose qualities it downloads when one is picked
// (DispatchRunnable kind 8), above the videos downloaded, each played offline (a package in VideoJsPlayer, a file in the
// media player).
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.api.DialogBinding;
import app.dispatch3.DispatchRunnable;
import app.ui.binding.VideoPlayerScreenBinding;
import com.google.gson.Gson;
import com.tornevo.core.adapter.TextListAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoDownloads;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Downloads classes and plays the downloaded ones. */
public class VideoDownloadActivity extends PlayerActivity {
    /**
     * Set by show; onDownloaded writes into its lists, so show must run before onDownloaded.
     */
    public VideoPlayerScreenBinding binding;

    /**
     * Hides the player view, since this screen plays nothing itself. listPrimary gets the recent
     * classes from the server and listSecondary gets the videos already downloaded.
     */
    @Override
    protected void show() {
        binding = videoScreen();
        binding.playerView.setVisibility(View.GONE);
        binding.batchTitleText.setText("My downloads");
        binding.listPrimary.setLayoutManager(new LinearLayoutManager(this));
        binding.listSecondary.setLayoutManager(new LinearLayoutManager(this));
        // The empty map sends no filters. The call is asynchronous, so the downloaded list below
        // fills before the classes arrive.
        DialogBinding.getInstance().getApi().getRecentClasses(new HashMap<>()).enqueue(new Callback<AllRecordResponse>() {
            @Override
            public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                // A response without a body hands the adapter null instead of failing here.
                binding.listPrimary.setAdapter(new Rows<AllRecordModel>(response.body() == null ? null : response.body().getData()) {
                    @Override
                    protected String text(AllRecordModel item) {
                        return item.getTitle();
                    }

                    @Override
                    void open(AllRecordModel item) {
                        // record is assigned before loadQualities runs, so the picked class is in
                        // place when its qualities load; the detail text shows which class was
                        // picked.
                        record = item;
                        binding.batchDetailText.setText(item.getTitle());
                        loadQualities();
                    }
                });
            }

            @Override
            public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                statusText.setText("Could not load the classes");
            }
        });
        // Filled straight away from local storage, without waiting for the network call.
        onDownloaded();
    }

    /** Lists the downloaded videos. */
    @Override
    public void onDownloaded() {
        // Builds a fresh adapter from VideoDownloads.saved on every call, so calling this again
        // after a download finishes refreshes the list.
        binding.listSecondary.setAdapter(new Rows<VideoDownloads.Saved>(VideoDownloads.saved(this)) {
            @Override
            protected String text(VideoDownloads.Saved item) {
                return "Play offline: " + item.record.getTitle();
            }

            @Override
            void open(VideoDownloads.Saved item) {
                File path = new File(item.path);
                startActivity(path.isDirectory()
                        ? new Intent(VideoDownloadActivity.this, VideoJsPlayer.class).putExtra("record", new Gson().toJson(item.record)).putExtra("dir", item.path)
                        : new Intent(VideoDownloadActivity.this, CustomExoPlayerActivity.class)
                                .putExtra("model", new CustomExoPlayerBundle(Uri.fromFile(path).toString(), item.record.getTitle())));
            }
        });
    }

    @Override
    protected Runnable download(String link, VideoDownloadQuality quality) {
        // Wraps the link and chosen quality with this activity into DispatchRunnable kind 8;
        // startQualityDownload below is the static method that hands them to VideoDownloads.start.
        return new DispatchRunnable(this, link, quality, 8);
    }

    public static void startQualityDownload(VideoDownloadActivity activity, String link, VideoDownloadQuality quality) {
        VideoDownloads.start(activity, link, quality);
    }

    /** A list whose rows open their item. */
    abstract static class Rows<T> extends TextListAdapter<T> {
        /**
         * Subclasses supply only text and open; a tap on a row goes through onClick to open with
         * that row's item.
         */
        Rows(List<T> items) {
            super(items);
        }

        abstract void open(T item);

        @Override
        protected void onClick(T item, View row) {
            open(item);
        }
    }
}
