// Stand-in: the shrunk name of Compose's FontStyle equality.
package K0;

/** Font styles. */
public final class i {
    private i() {
    }

    public static boolean a(int style, int other) {
        return style == other;
    }
}
