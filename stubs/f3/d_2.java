// Stand-in: the shrunk name of the image loader's default request options.
package f3;

/** The request options a new image loader starts with; a is the shared default. */
public final class d_2 {
    public static final d_2 a = new d_2();
}
