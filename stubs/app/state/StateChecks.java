// Stand-in: the invented name of the HTTP client's state checks; hands on to them.
package app.state;

import org.apache.http.util.Asserts;

/** State checks. */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void check(String message, boolean condition) {
        Asserts.check(condition, message);
    }
}
