// Stand-in: the shrunk name of Compose's error helper.
package S;

/** Runtime checks. */
public final class q_2 {
    private q_2() {
    }

    /** Hands the message of a failed check to the caller, which throws. */
    public static String x(String message) {
        return message;
    }
}
