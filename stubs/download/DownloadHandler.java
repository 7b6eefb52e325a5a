// Stand-in: an invented download hand-off.
package download;

/** Told a download to start. */
public interface DownloadHandler {
    void onDownload(DownloadInfo info);
}
