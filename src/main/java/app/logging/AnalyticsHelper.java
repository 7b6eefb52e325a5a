package app.logging;

import android.util.Log;

/** The app's debug log; its callers build their messages but hand none on. */
public class AnalyticsHelper {
    private static final String TAG = "Appx";

    public static void logInfo() {
        Log.i(TAG, "info");
    }

    public static void logDebug() {
        Log.d(TAG, "debug");
    }
}
