// Stand-in: the social SDK's settings (sign-in is not rebuilt).
package sdk;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Enabled log behaviours and the SDK executor. */
public final class SdkSettings {
    public static final Set<Object> enabledBehaviors = new HashSet<>();
    static final Executor executor = Executors.newSingleThreadExecutor();

    private SdkSettings() {
    }

    public static Executor getExecutor() {
        return executor;
    }
}
