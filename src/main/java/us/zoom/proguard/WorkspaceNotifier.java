/*
 * Posts workspace notifications on one channel, with an intent that opens the app and carries any
 * extra data as string extras; check-in reminders share one id and other workspace notices
 * another, so each new one replaces the last of its kind.
 */
package us.zoom.proguard;

import android.content.Context;
import android.content.Intent;

import com.belrozo.videobox.util.NotificationMgr;

import java.util.Map;

/** Shows workspace reservation notifications; a check-in reminder replaces the one before. */
public final class WorkspaceNotifier {
    public static final String CHANNEL = "WORKSPACE_NOTIFICATION";
    public static final int WORKSPACE_ID = 13;
    public static final int CHECK_IN_ID = 14;

    private WorkspaceNotifier() {
    }

    public static void show(Context context, NotificationModel.Content content, boolean checkIn, Map<String, String> extraData) {
        Intent intent = NotificationMgr.appIntent(context);
        // A null map simply adds no extras.
        if (extraData != null) {
            for (Map.Entry<String, String> e : extraData.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        // The id is the only difference between the two kinds, so which earlier notification gets
        // replaced depends on checkIn alone.
        NotificationMgr.notify(context, null, checkIn ? CHECK_IN_ID : WORKSPACE_ID,
                NotificationMgr.builder(context, CHANNEL, content, intent, true, false));
    }
}
