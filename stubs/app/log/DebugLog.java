// Stand-in: the invented name of a dropped debug-log call.
package app.log;

/** A debug log that keeps nothing. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log() {
    }
}
