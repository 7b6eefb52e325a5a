// Stand-in: a shrunk name of HttpCore's state checks (Asserts), handing on to the real one, and of a typeface-style helper.
package G4;

import org.apache.http.util.Asserts;

/** State checks. */
public final class a_2 {
    private a_2() {
    }

    /** Asserts.check: throws IllegalStateException with the message when the state is false. */
    public static void c(String message, boolean state) {
        Asserts.check(state, message);
    }

    /** Compose's Android typeface style for a weight and style: bold from weight 600, italic for style 1. */
    public static int g(K0.k_2 weight, int style) {
        return (weight.z >= 600 ? 1 : 0) | (style == 1 ? 2 : 0);
    }
}
