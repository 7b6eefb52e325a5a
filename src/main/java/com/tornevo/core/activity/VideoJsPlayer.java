// The web player of a downloaded, encrypted HLS class (extras "record", its JSON, and "dir", its unzipped package): with
// the key session's answer, ActionRunnable kind 3 rewrites the playlist's key and loads the player page, which then plays
// the playlist.
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import app.api.DialogBinding;
import app.click.ConfigHelper;
import app.dispatch2.ActionRunnable;
import app.dispatch3.DispatchRunnable;
import app.support2.TaggedHolder;
import app.ui.binding.WebViewBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Plays a downloaded video in a web page. */
public class VideoJsPlayer extends AppCompatActivity {
    public AllRecordModel selectedModel;
    public WebViewBinding binding;
    public final ConfigHelper configHelper = new ConfigHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.web_view, null);
        binding = new WebViewBinding((RelativeLayout) root, root.findViewById(R.id.wv_progress), TaggedHolder.bind(root.findViewById(R.id.wv_bar)),
                root.findViewById(R.id.wv_web));
        setContentView(binding.getRoot());
        setSupportActionBar((androidx.appcompat.widget.Toolbar) binding.contentBinding.getRoot());
        selectedModel = new Gson().fromJson(getIntent().getStringExtra("record"), AllRecordModel.class);
        String dir = getIntent().getStringExtra("dir");
        JsonObject video = new JsonObject();
        video.addProperty("video_id", selectedModel.getId());
        DialogBinding.getInstance().getApi().generateKeySession(video).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    String playlist = new String(Files.readAllBytes(new File(dir, selectedModel.getId() + ".m3u8").toPath()), StandardCharsets.UTF_8);
                    if (response.body() != null && response.body().has("data")) {
                        playDownloaded(dir, playlist, response.body().toString());
                    } else {
                        setTitle("Could not get the video's key");
                    }
                } catch (IOException e) {
                    setTitle("The download is damaged");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                setTitle("Could not get the video's key");
            }
        });
    }

    /** Writes the downloaded playlist into dir with its key address taken from keyJson, then opens the player. */
    public void playDownloaded(String dir, String playlist, String keyJson) {
        new ActionRunnable(dir, this, keyJson, playlist, 3).run();
    }

    /** The version code of the installed web view (Chrome); 0 when there is none. */
    public int checkChromeVersion() {
        android.content.pm.PackageInfo info = WebView.getCurrentWebViewPackage();
        return info == null ? 0 : info.versionCode;
    }

    /** Turns the page's script on; once the page has loaded, it is told to play the downloaded playlist (DispatchRunnable kind 24). */
    public void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        String playlist = Uri.fromFile(new File(getIntent().getStringExtra("dir"), selectedModel.getId() + ".m3u8")).toString();
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.post(new DispatchRunnable(view, "playVideo", Collections.singletonList("'" + playlist + "'"), 24));
            }
        });
    }
}
