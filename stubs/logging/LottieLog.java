// Stand-in: the invented name of Lottie's logger; hands on to it.
package logging;

import com.airbnb.lottie.utils.Logger;

/** Lottie's log. */
public final class LottieLog {
    private LottieLog() {
    }

    public static void logDebug() {
    }

    public static void logWarning(String message) {
        Logger.warning(message);
    }
}
