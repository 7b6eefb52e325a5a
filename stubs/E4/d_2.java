// Stand-in: the shrunk name of HttpCore's argument checks (Args), handing on to the real one.
package E4;

import org.apache.http.util.Args;

/** Argument checks. */
public final class d_2 {
    private d_2() {
    }

    /** Args.notNull: returns the value, or throws IllegalArgumentException naming it when null. */
    public static <T> T r(T value, String name) {
        return Args.notNull(value, name);
    }
}
