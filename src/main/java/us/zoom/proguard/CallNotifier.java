package us.zoom.proguard;

import android.content.Context;
import android.content.Intent;

import com.belrozo.videobox.util.NotificationMgr;

import us.zoom.videomeetings.R;

/** Rings an incoming meeting call: a full-screen notification on the channel named by type. */
public final class CallNotifier {
    private CallNotifier() {
    }

    public static void show(Context context, Intent intent, String type, String fromUser) {
        NotificationModel.Content content = new NotificationModel.Content(fromUser, context.getString(R.string.zm_meeting_call_incoming));
        NotificationMgr.notify(context, null, NotificationMgr.MEETING_CALL_ID,
                NotificationMgr.builder(context, type, content, intent, true, true));
    }
}
