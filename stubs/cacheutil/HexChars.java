// Stand-in: the invented name of Glide's hex-string helper state.
package cacheutil;

/** The shared output buffer (64 chars: a SHA-256 digest) and the hex digits. */
public final class HexChars {
    public static final char[] buffer = new char[64];
    public static final char[] digits = "0123456789abcdef".toCharArray();

    private HexChars() {
    }
}
