// Stand-in: ExoPlayer's Log; hands on to android.util.Log.
package com.google.android.exoplayer2.util;

/** Logs. */
public final class Log {
    private Log() {
    }

    public static void d(String message, Throwable t) {
        android.util.Log.d("ExoPlayer", message, t);
    }
}
