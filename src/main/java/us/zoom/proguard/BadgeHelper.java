package us.zoom.proguard;

import android.content.Context;
import android.content.Intent;

/** Shows the unread count on the app's launcher icon through the launchers' badge broadcast. */
public final class BadgeHelper {
    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    private BadgeHelper() {
    }

    public static void updateBadge(Context context, String launcherClass, int count) {
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE)
                .putExtra("badge_count", count)
                .putExtra("badge_count_package_name", context.getPackageName())
                .putExtra("badge_count_class_name", launcherClass);
        context.sendBroadcast(intent);
    }
}
