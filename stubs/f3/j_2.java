// Stand-in: the shrunk name of the image loader's own options.
package f3;

/** The options a new image loader starts with. */
public final class j_2 {
}
