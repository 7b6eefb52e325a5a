// Stand-in: the shrunk name of the social SDK's core (sign-in is not rebuilt): its context and executor.
package A4;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** SDK state. */
public final class s_2 {
    public static Object a;
    public static Context i = com.tornevo.core.Appx.instance;
    static final Executor executor = Executors.newSingleThreadExecutor();

    private s_2() {
    }

    public static Executor a() {
        return executor;
    }

    /** A dropped log call. */
    public static void e() {
    }
}
