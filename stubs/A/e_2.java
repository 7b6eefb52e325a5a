// Stand-in: the shrunk name of Compose's animation step handler.
package A;

/** Told each animation step. */
public interface e_2 {
}
