// Stand-in: an invented name of the image loader's disk-cache writer (its fields come with the disk cache's implementation).
package app.support;

/** Writes one value into a disk-cache file. */
public class DispatchHelper {
}
