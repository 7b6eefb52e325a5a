// Stand-in: the shrunk name of Lottie's logger; hands warnings on to Android's log.
package s3;

import android.util.Log;

/** b: a warning. */
public final class b_2 {
    private b_2() {
    }

    public static void b(String message) {
        Log.w("LOTTIE", message);
    }
}
