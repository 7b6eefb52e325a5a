// Stand-in: the shrunk name of okio's path helpers.
package P8;

/** Path helpers. */
public final class i {
    public static final Bytes C = new Bytes("");

    private i() {
    }

    /** lastIndexOf. */
    public static int s(Bytes name, Bytes separator) {
        return name.text.lastIndexOf(separator.text);
    }

    /** substring from start. */
    public static Bytes x(Bytes name, int start, int end, int mask) {
        return new Bytes(name.text.substring(start));
    }
}
