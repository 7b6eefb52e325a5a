// Stand-in: an invented name of a string-building helper.
package text;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    /** builder + value + suffix. */
    public static String join(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
