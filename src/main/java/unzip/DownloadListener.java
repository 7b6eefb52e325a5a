package unzip;

/** Told whether unzipping a download succeeded. */
public interface DownloadListener {
    void onUnzipFinished(boolean success);
}
