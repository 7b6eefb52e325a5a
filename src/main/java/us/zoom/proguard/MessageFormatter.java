package us.zoom.proguard;

import android.content.Context;

import java.util.List;

/**
 * Localizes a push's loc-key (first item): the name of one of the app's strings, formatted with the loc-args that
 * follow it. A key that names no string (such as a format the push spelt out, which the body already shows) gives
 * the fallback.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(List<String> keyAndArgs, String fallback, Context context) {
        if (keyAndArgs == null || keyAndArgs.isEmpty() || keyAndArgs.get(0) == null) {
            return fallback;
        }
        int id = context.getResources().getIdentifier(keyAndArgs.get(0), "string", context.getPackageName());
        return id == 0 ? fallback : context.getString(id, keyAndArgs.subList(1, keyAndArgs.size()).toArray());
    }
}
