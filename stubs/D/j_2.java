// Stand-in: the shrunk name of a holder of a request configuration (F_3) and of a search bar's binding (G its clear icon).
package D;

/** Holds a configuration. */
public class j_2 {
    public Object F_3;
    // The search bar's clear icon
    public Object G;
}
