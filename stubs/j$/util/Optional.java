// Stand-in: the desugaring runtime's Optional; hands on to java.util.Optional.
package j$.util;

/** Optional values. */
public final class Optional {
    private Optional() {
    }

    public static java.util.Optional<Object> ofNullable(Object value) {
        return java.util.Optional.ofNullable(value);
    }
}
