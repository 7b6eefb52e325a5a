// Stand-in: the shrunk name of HttpCore's state checks (Asserts), handing on to the real one.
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
}
