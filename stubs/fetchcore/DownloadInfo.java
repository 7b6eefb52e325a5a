// Stand-in: the invented name of a download manager's download record.
package fetchcore;

/** A download with its id. */
public class DownloadInfo implements fetch.Download {
    public int id;
}
