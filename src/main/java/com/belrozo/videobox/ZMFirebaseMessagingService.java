package com.belrozo.videobox;

import android.text.TextUtils;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.strategy.ZMPushChatStrategy;
import com.belrozo.videobox.push.strategy.ZMPushMeetingStrategy;
import com.belrozo.videobox.push.strategy.ZMPushWorkspaceStrategy;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import us.zoom.proguard.ZmLog;

/**
 * The app's push entry point: each data message goes to the first strategy whose push tag is a
 * key of the data; the chat strategy, with no tag, takes the rest.
 */
public class ZMFirebaseMessagingService extends FirebaseMessagingService {
    public static final PushLogger logger = new PushLogger();

    private static final ZMPushBaseStrategy[] STRATEGIES = {
            new ZMPushWorkspaceStrategy(), new ZMPushMeetingStrategy(), new ZMPushChatStrategy()};

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (data.isEmpty()) {
            return;
        }
        for (ZMPushBaseStrategy strategy : STRATEGIES) {
            String tag = strategy.getServerPushTag();
            if (TextUtils.isEmpty(tag) || data.containsKey(tag)) {
                strategy.execute(this, data, message);
                return;
            }
        }
    }

    /** Push log lines, written through the SDK's log. */
    public static final class PushLogger {
        public void debug(String tag, String msg) {
            ZmLog.d(tag, msg);
        }

        public void warn(String tag, String msg) {
            ZmLog.w(tag, msg);
        }

        public void error(String tag, Throwable e, String msg) {
            ZmLog.error(tag, e, msg);
        }
    }
}
