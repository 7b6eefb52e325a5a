/*
 * Posts and clears the app's system notifications through NotificationManager. buildContent turns
 * a chat message into content or null. The two showNotification overloads add the extras that lead
 * back to the message and post under the session's tag with CHAT_ID. builder creates the channel
 * on first use and wires in a launcher PendingIntent. Chat posts for a session share the same tag
 * and id, so a newer one replaces the older. clearAll and cancelNotification remove posted
 * notifications.
 */
package com.belrozo.videobox.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import us.zoom.proguard.NotificationModel;
import us.zoom.proguard.NotificationTarget;
import us.zoom.videomeetings.R;

/** The SDK's notification helper: posts chat, call and workspace notifications and clears them. */
public final class NotificationMgr {
    /**
     * cancelNotification(MEETING_CALL_ID) uses cancel(id), which matches only a notification
     * posted with a null tag under that id.
     */
    public static final int MEETING_CALL_ID = 11;
    public static final int CHAT_ID = 12;
    /**
     * Channel id; its hashCode is also the PendingIntent request code, so notifications on this
     * channel share one PendingIntent.
     */
    public static final String CHAT_CHANNEL = "CHAT_NOTIFICATION";

    private NotificationMgr() {
    }

    public static void clearAll(Context context) {
        // Cancels every notification this app posted, tagged or not.
        manager(context).cancelAll();
    }

    public static void cancelNotification(Context context, int id) {
        manager(context).cancel(id);
    }

    /** A chat notification's content, or null with no text to show; a sender new to the user shows no text. */
    public static NotificationModel.Content buildContent(Context context, int messageType, String subject, String body,
                                                         int unread, String sessionId, boolean hideFromNewToMe) {
        // A null or empty body gives null instead of content, so callers must check before
        // posting.
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        // With hideFromNewToMe the body becomes a generic new-message string while the subject
        // stays.
        return new NotificationModel.Content(subject, hideFromNewToMe ? context.getString(R.string.zm_mm_msg_new_message) : body);
    }

    /** Shows a chat reminder; the notification opens the app at the reminded message. */
    public static void showNotification(Context context, boolean sound, int type, String sessionId,
                                        NotificationModel.Content content, NotificationTarget target) {
        // The extras come from the target, while the notification tag is the sessionId argument.
        Intent intent = appIntent(context).putExtra("sessionId", target.getSessionId()).putExtra("sendAt", target.getSendAt());
        // This uses the same tag and CHAT_ID as the chat message overload, so a reminder and a
        // message for one session replace each other.
        notify(context, sessionId, CHAT_ID, builder(context, CHAT_CHANNEL, content, intent, sound, false));
    }

    /** Shows a chat message; one notification a session, the latest replacing the one before. */
    public static void showNotification(Context context, boolean sound, int type, String title, String sessionId,
                                        String guid, long msgTs, long td, NotificationModel.Content content, boolean hideFromNewToMe) {
        // A null title keeps the title already in the content.
        if (title != null) {
            content.setTitle(title);
        }
        Intent intent = appIntent(context).putExtra("sessionId", sessionId).putExtra("guid", guid).putExtra("msgTs", msgTs);
        // A td of zero or less falls back to the current time; for example, td 0 stamps the
        // notification with now.
        notify(context, sessionId, CHAT_ID, builder(context, CHAT_CHANNEL, content, intent, sound, false).setWhen(td > 0 ? td : System.currentTimeMillis()));
    }

    /** The app's launcher intent, carrying the extras a notification hands back. */
    public static Intent appIntent(Context context) {
        // The intent targets this package's launcher entry, so a tap reopens the app;
        // FLAG_ACTIVITY_NEW_TASK allows starting it from a non-activity context.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A notification on the given channel (made on first use) that opens intent when tapped. */
    public static NotificationCompat.Builder builder(Context context, String channel, NotificationModel.Content content,
                                                     Intent intent, boolean sound, boolean fullScreen) {
        NotificationManager manager = manager(context);
        // Channels exist from API 26 onward; one is created only when missing, so its name and
        // high importance are set once.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channel) == null) {
            manager.createNotificationChannel(new NotificationChannel(channel,
                    context.getString(R.string.zm_notification_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        // The payload extra is written into the caller's intent itself, before it is wrapped.
        intent.putExtra("payload", content.getPayload());
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent;
        // FLAG_IMMUTABLE is only available from API 23.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Extras do not count when PendingIntents are matched, so with a fixed request code each
        // build updates the one shared PendingIntent with the latest extras.
        PendingIntent pending = PendingIntent.getActivity(context, channel.hashCode(), intent, flags);
        // setAutoCancel removes the notification when it is tapped, and a sound flag of false
        // posts it silently.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(content.getTitle())
                .setContentText(content.getContent())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content.getContent()))
                .setContentIntent(pending)
                .setAutoCancel(true)
                .setSilent(!sound);
        // A full-screen post also uses the tap intent as its full-screen intent and is marked with
        // the call category.
        if (fullScreen) {
            builder.setFullScreenIntent(pending, true).setCategory(NotificationCompat.CATEGORY_CALL);
        }
        return builder;
    }

    public static void notify(Context context, String tag, int id, NotificationCompat.Builder builder) {
        // The tag and id together identify the notification; posting the same pair again replaces
        // the earlier one.
        manager(context).notify(tag, id, builder.build());
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
