// Stand-in: a shrunk marker interface whose members the code does not show.
package J6;

/** A marker. */
public interface n_2 {
}
