// Stand-in: an invented download description.
package download;

/** A download: its address and target. */
public class DownloadInfo {
    public String url;
    public String path;
}
