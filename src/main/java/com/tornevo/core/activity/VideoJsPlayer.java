// The web player of downloaded, encrypted HLS videos: ActionRunnable kind 3 rewrites the playlist's key and loads the player page.
package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import app.click.ConfigHelper;
import app.dispatch2.ActionRunnable;
import com.tornevo.core.model.AllRecordModel;

/** Plays a downloaded video in a web page. */
public class VideoJsPlayer extends AppCompatActivity {
    public AllRecordModel selectedModel;
    public final Binding binding = new Binding();
    public final ConfigHelper configHelper = new ConfigHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webView = new WebView(this);
        setContentView(binding.webView);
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

    public void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
    }

    /** The player's views. */
    public static class Binding {
        public WebView webView;
    }
}
