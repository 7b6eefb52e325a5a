// Stand-in: an invented download listener whose members the code does not show.
package downloads;

/** Told about downloads. */
public interface DownloadListener {
}
