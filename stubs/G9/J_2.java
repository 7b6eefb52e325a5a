// Stand-in: the shrunk name of Retrofit's Platform: Android, with Java 8 types, calling back on the main thread.
package G9;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** The platform; a: whether it has Java 8 types. */
public final class J_2 {
    public static final J_2 c = new J_2();
    public final boolean a = true;

    /** The default callback executor: the main thread. */
    public Executor a() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
