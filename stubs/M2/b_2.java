// Stand-in: a shrunk class built from a source and dropped.
package M2;

/** Wraps a source. */
public class b_2 {
    public b_2(Object source, int kind) {
    }
}
