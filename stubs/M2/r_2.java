// Stand-in: the shrunk name of a request configuration holding a value B.
package M2;

/** A configuration value. */
public class r_2 {
    public Object B;
}
