// Stand-in: another name of the crash shield; hands on to safety.CrashGuard.
package crash;

import java.util.Set;

/** The crash shield. */
public final class CrashReporter {
    public static final Set<Object> failedTypes = safety.CrashGuard.crashingObjects;

    private CrashReporter() {
    }

    public static void report(Object owner, Throwable t) {
        safety.CrashGuard.handleThrowable(owner, t);
    }
}
