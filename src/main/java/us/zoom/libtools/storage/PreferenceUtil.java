/*
 * Reads boolean and string settings from the app's private shared-preferences file, falling back
 * to the caller's default whenever no application context exists yet.
 */
package us.zoom.libtools.storage;

import android.content.Context;
import android.content.SharedPreferences;

import us.zoom.libtools.ZmBaseApplication;

/** The SDK's settings, kept in the app's shared preferences file "zm_preferences". */
public final class PreferenceUtil {
    public static final String FILE = "zm_preferences";

    private PreferenceUtil() {
    }

    public static boolean readBooleanValue(String key, boolean defValue) {
        SharedPreferences prefs = prefs();
        // getBoolean throws ClassCastException if the key holds a value of another type.
        return prefs == null ? defValue : prefs.getBoolean(key, defValue);
    }

    public static String readStringValue(String key, String defValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }

    /**
     * Null when ZmBaseApplication has no context; both readers then return their default without
     * touching storage.
     */
    private static SharedPreferences prefs() {
        Context context = ZmBaseApplication.getAppContext();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
