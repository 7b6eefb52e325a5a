package app.analytics;

import android.util.Log;

/** The app's event log; its callers build their messages but hand none on. */
public class AnalyticsHelper {
    private static final String TAG = "Appx";

    public static void log() {
        Log.i(TAG, "event");
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logEvent() {
        Log.i(TAG, "event");
    }

    public static void track() {
        Log.i(TAG, "track");
    }
}
