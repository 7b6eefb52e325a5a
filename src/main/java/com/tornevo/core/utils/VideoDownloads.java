// Downloads a class's video at a chosen quality. An HLS class comes as its offline package (its playlist and segments,
// zipped): DownloadTask fetches it (the tasks under way are kept by class id) and MultiHolder unzips it for the offline
// player. A plain video file comes through DispatchRunnable kind 11 into the app's files. Each finished download is kept
// in the app's preferences ("DOWNLOADED_VIDEOS") for the downloads screen.
package com.tornevo.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.dispatch3.DispatchRunnable;
import app.dispatch5.MultiHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.PlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.VideoDownloadQuality;
import download.DownloadCallback;
import download.DownloadTask;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import support2.DownloadSupport;

/** Video downloads. */
public final class VideoDownloads {
    /** The downloads under way, by class id (a package's task; none for a file). */
    public static final MultiHolder TASKS = new MultiHolder("video_downloads");
    // Unzips the packages: its pool and the zips under way
    static final MultiHolder UNZIP = new MultiHolder(0);
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private VideoDownloads() {
    }

    /** A finished download: its class and where it is (the unzipped folder of a package, or the file). */
    public static class Saved {
        public AllRecordModel record;
        public String path;
    }

    /** Downloads the screen's class at the quality, telling its progress on the screen. */
    public static void start(PlayerActivity screen, String link, VideoDownloadQuality quality) {
        AllRecordModel record = screen.record;
        Context app = screen.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        int id = Integer.parseInt(record.getId());
        if (TASKS.containsEntry(id)) {
            screen.statusText.setText("Already downloading");
            return;
        }
        screen.statusText.setText("Downloading " + quality.quality);
        if (!quality.url.contains(".m3u8")) {
            // A file download is kept under way with no task; a failed one leaves no file that could pass for downloaded (DispatchRunnable kind 11 deletes it)
            String name = record.getId() + "_" + quality.quality + ".mp4";
            TASKS.putEntry(id, null);
            POOL.execute(new DispatchRunnable(new DownloadSupport(app, main, new listener.DownloadListener() {
                @Override
                public void onDownloaded(File file, String url) {
                    TASKS.removeEntry(id);
                    finished(screen, record, file);
                }

                @Override
                public void onProgress(int done, int total) {
                    screen.statusText.setText("Downloading " + quality.quality + ": " + done / 1024 + " KB");
                }

                @Override
                public void onFailed(Exception e) {
                    TASKS.removeEntry(id);
                    screen.statusText.setText("Download failed");
                }
            }), name, quality.url, 11));
            return;
        }
        // The package sits beside the playlist, as .zip
        File zip = new File(app.getFilesDir(), record.getId() + ".zip");
        File dir = new File(app.getFilesDir(), "videos/" + record.getId());
        DownloadTask task = new DownloadTask(new MultiHolder(1, main, new DownloadCallback() {
            @Override
            public void onProgressUpdate(int takenSize, int totalSize) {
                screen.statusText.setText("Downloading " + quality.quality + ": " + takenSize / 1024 + " KB");
            }

            @Override
            public void onFailure(Exception e) {
                TASKS.removeEntry(id);
                screen.statusText.setText("Download failed");
            }

            @Override
            public void onSuccess(String url, String filePath) {
                TASKS.removeEntry(id);
                UNZIP.unzipWhenSpaceAvailable(zip, dir, success -> {
                    zip.delete();
                    if (success) {
                        finished(screen, record, dir);
                    } else {
                        screen.statusText.setText("Download failed");
                    }
                }, null, screen);
            }
        }), zip.getPath(), quality.url.replace(".m3u8?", ".zip?"), 0);
        TASKS.putEntry(id, task);
        POOL.execute(task);
    }

    private static void finished(PlayerActivity screen, AllRecordModel record, File path) {
        List<Saved> all = saved(screen);
        all.removeIf(saved -> saved.record.getId().equals(record.getId()));
        Saved saved = new Saved();
        saved.record = record;
        saved.path = path.getPath();
        all.add(saved);
        screen.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).edit().putString("DOWNLOADED_VIDEOS", new Gson().toJson(all)).apply();
        screen.statusText.setText("Downloaded");
        screen.onDownloaded();
    }

    /** The finished downloads, oldest first. */
    public static List<Saved> saved(Context context) {
        String json = context.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).getString("DOWNLOADED_VIDEOS", "[]");
        return new Gson().fromJson(json, new TypeToken<ArrayList<Saved>>() { }.getType());
    }
}
