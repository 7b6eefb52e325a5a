package com.tornevo.core.utils;

import android.app.Activity;
import android.content.Context;
import java.util.List;
import com.tornevo.core.Appx;
import java.util.Collection;

/** Static helpers shared by the app's screens. */
public class AppUtils {

    /** A string resource of the app. */
    public static String getString(int resId) {
        return Appx.instance.getString(resId);
    }

    /** The id of the drawable with this name, or 0 when the app has none. */
    public static int getResourceIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** True for a null or empty list. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** True for null or empty text. */
    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** A string resource of the app. */
    public static String getStringRes(int resId) {
        return getString(resId);
    }

    /** A string resource of the app. */
    public static String getResourceString(int resId) {
        return getString(resId);
    }

    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    /** A title for display (formatText). */
    public static String formatTitle(String text) {
        return formatText(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return isListEmpty(list);
    }

    /** The text with its first letter in capitals, for display. */
    public static String formatText(String text) {
        return isNullOrEmpty(text) ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** Ends the session: forgets the token and the user's details and closes the screen. */
    public static void logout(Activity activity) {
        activity.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).edit().remove("TOKEN").remove("USER_DETAILS").apply();
        activity.finish();
    }
}
