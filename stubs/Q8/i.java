// Stand-in: the shrunk name of okio's path separators.
package Q8;

/** The slash (a) and backslash (b). */
public final class i {
    public static final P8.Bytes a = new P8.Bytes("/");
    public static final P8.Bytes b = new P8.Bytes("\\");

    private i() {
    }
}
