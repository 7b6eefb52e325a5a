package com.tornevo.core.utils;

import android.content.Context;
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
}
