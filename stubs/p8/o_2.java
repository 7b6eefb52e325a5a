// Stand-in: the shrunk name of Kotlin's StringsKt.
package p8;

/** String helpers. */
public final class o_2 {
    private o_2() {
    }

    /** startsWith. */
    public static boolean F(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
