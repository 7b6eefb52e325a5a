// Writes a preference through an editor.
package com.tornevo.core.adapter;

import android.content.SharedPreferences;

/** Preference writes. */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static void putString(SharedPreferences.Editor editor, String key, String value) {
        editor.putString(key, value).apply();
    }
}
