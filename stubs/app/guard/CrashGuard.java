// Stand-in: another name of the crash shield; hands on to safety.CrashGuard.
package app.guard;

import java.util.Set;

/** The crash shield. */
public final class CrashGuard {
    public static final Set<Object> disabledObjects = safety.CrashGuard.crashingObjects;

    private CrashGuard() {
    }

    public static void handleThrowable(Object owner, Throwable t) {
        safety.CrashGuard.handleThrowable(owner, t);
    }
}
