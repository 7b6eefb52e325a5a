// Stand-in: another name of the crash shield; hands on to safety.CrashGuard.
package crashguard;

import java.util.Set;
import safety.CrashGuard;

/** The crash shield. */
public final class CrashShield {
    public static final Set<Object> disabledClasses = CrashGuard.crashingObjects;

    private CrashShield() {
    }

    public static void handle(Object owner, Throwable t) {
        CrashGuard.handleThrowable(owner, t);
    }
}
