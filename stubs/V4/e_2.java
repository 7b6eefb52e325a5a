// Stand-in: the shrunk name of a lock object.
package V4;

/** A lock. */
public class e_2 {
}
