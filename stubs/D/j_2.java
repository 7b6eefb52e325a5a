// Stand-in: the shrunk name of a holder of a request configuration (F_3).
package D;

/** Holds a configuration. */
public class j_2 {
    public Object F_3;
}
