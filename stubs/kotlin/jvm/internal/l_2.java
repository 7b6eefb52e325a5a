// Stand-in: the shrunk name of Kotlin's Intrinsics.
package kotlin.jvm.internal;

/** Kotlin intrinsics. */
public final class l_2 {
    private l_2() {
    }

    /** stringPlus with its arguments swapped by the shrinker: b + a. */
    public static String m(Object a, Object b) {
        return String.valueOf(b) + a;
    }
}
