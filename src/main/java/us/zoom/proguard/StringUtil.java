/*
 * Null-tolerant checks: null counts as empty, two nulls are equal, and null never equals a string.
 */
package us.zoom.proguard;

/** Null-safe string checks. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
