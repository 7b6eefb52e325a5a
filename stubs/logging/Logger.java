// Stand-in: an invented debug-log facade whose messages the build dropped.
package logging;

/** Debug log. */
public final class Logger {
    private Logger() {
    }

    public static void debug() {
    }
}
