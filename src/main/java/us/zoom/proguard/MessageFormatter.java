package us.zoom.proguard;

import android.content.Context;

import java.util.List;

/** Formats a localization key (first item) with its arguments: %n$@ takes argument n. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Returns fallback when there is no key. */
    public static String format(List<String> keyAndArgs, String fallback, Context context) {
        if (keyAndArgs == null || keyAndArgs.isEmpty() || keyAndArgs.get(0) == null) {
            return fallback;
        }
        Object[] args = keyAndArgs.subList(1, keyAndArgs.size()).toArray();
        return String.format(keyAndArgs.get(0).replaceAll("%([0-9]+)[$]@", "%$1\\$s"), args);
    }
}
