// Stand-in: the social SDK's crash shield, the one name its other names (crashguard.CrashShield, S4.a_2) hand on to.
package safety;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Turns off a class after it threw, so the SDK stops calling it. */
public final class CrashGuard {
    public static final Set<Object> crashingObjects = Collections.synchronizedSet(new HashSet<>());

    private CrashGuard() {
    }

    public static void handleThrowable(Object owner, Throwable t) {
        crashingObjects.add(owner);
    }
}
