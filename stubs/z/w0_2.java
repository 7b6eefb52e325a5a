// Stand-in: the shrunk name of Compose's ScrollScope.
package z;

/** Scrolls by an amount. */
public interface w0_2 {
}
