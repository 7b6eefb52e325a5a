// Stand-in: the shrunk name of the crash shield; hands on to safety.CrashGuard.
package S4;

import java.util.Set;
import safety.CrashGuard;

/** The crash shield. */
public final class a_2 {
    public static final Set<Object> a_5 = CrashGuard.crashingObjects;

    private a_2() {
    }

    public static void a(Object owner, Throwable t) {
        CrashGuard.handleThrowable(owner, t);
    }
}
