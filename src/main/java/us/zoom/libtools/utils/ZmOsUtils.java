/*
 * Tells whether the device runs Android 10 (API 29, Q) or newer.
 */
package us.zoom.libtools.utils;

import android.os.Build;

/** Android version checks. */
public final class ZmOsUtils {
    private ZmOsUtils() {
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
