// Stand-in: the invented name of a download manager's download.
package fetch;

/** A download. */
public interface Download {
}
