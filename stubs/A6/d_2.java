// Stand-in: the shrunk name of a configuration wrapper.
package A6;

/** Wraps a configuration (m). */
public class d_2 {
    public M2.r_2 m;
}
