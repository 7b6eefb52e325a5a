/*
 * Handles a meeting-call push when the messenger connection is not good. execute rebuilds the
 * sender name from the loc key and args the same way chat pushes do, then drops calls whose "time"
 * is five minutes or more in the past. For a non-empty call body it inspects the
 * semicolon-separated fields. When the fifth field is "0" and the app is not in SDK mode, it shows
 * an incoming-call notification whose intent targets IntegrationActivity with the caption and
 * body; for any other non-empty body it cancels notification 11.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.SdkMode;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import us.zoom.business.notification.NotificationType;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.proguard.ZmLog;
import us.zoom.proguard.IntentActions;
import us.zoom.proguard.ZoomApp;
import us.zoom.proguard.EventTracker;
import us.zoom.proguard.StringUtil;
import us.zoom.proguard.CallNotifier;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ZMPushMeetingStrategy extends ZMPushBaseStrategy {

    private static final String LOG_TAG = "ZMPushMeetingStrategy";

    /**
     * Calls whose "time" is this old or older are ignored: 5 * 60 * 1000 = 300000 ms.
     */
    private static final long CALL_TIMEOUT_MS = 5 * 60 * 1000L;//5min
    private static final long serialVersionUID = 1L;

    @Override
    public String getServerPushTag() {
        return "body";
    }

    /**
     * Returns true only outside SDK mode and when field index 4 of the ';'-split body is "0", e.g.
     * "a;b;c;d;0" passes; a body with fewer than five fields gives an empty code and fails.
     */
    private boolean shouldHandleNsCommand(String callBody) {
        VideoBoxApplication.getNonNullSelfInstance();
        if (SdkMode.isSDKMode()) {
            return false;
        }
        ZMFirebaseMessagingService.logger.debug(LOG_TAG, "parseNSCommond callBody==" + callBody);
        String[] argsTab = callBody.split(";");
        String operCode = "";
        if (argsTab.length > 4) {
            operCode = argsTab[4];
        }
        boolean isHandle = StringUtil.equals(operCode, "0");
        if (!isHandle) {
            //ignore it
            return false;
        }
        return true;
    }

    /**
     * Returns field index 7 of the ';'-split body as the caller, or empty in SDK mode or when
     * there are fewer than eight fields.
     */
    private String parseCallFromUser(String callBody) {
        VideoBoxApplication.getNonNullSelfInstance();
        if (SdkMode.isSDKMode()) {
            return "";
        }
        ZMFirebaseMessagingService.logger.debug(LOG_TAG, "parseMeetingCall callBody==" + callBody);
        String[] argsTab = callBody.split(";");
        String fromUser = "";
        if (argsTab.length > 7) {
            fromUser = argsTab[7];
        }
        return fromUser;
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        return true;
    }

    @Override
    public void execute(Context context, Map<String, String> data, RemoteMessage message) {

        // As with chat pushes, a developer flag or a good messenger connection ends handling
        // before any parsing.
        if (PreferenceUtil.readBooleanValue("forceDisableGCM", false)) {
            ZMFirebaseMessagingService.logger.warn(LOG_TAG, "onReceivePushMessage, GCM is disabled forcely by devhelper. Ignore this message.");
            return;
        }

        try {
            ZoomMessenger zoomMessenger = ZoomApp.getInstance().getZoomMessenger();
            if (zoomMessenger != null && zoomMessenger.isConnectionGood()) {
                ZMFirebaseMessagingService.logger.debug(LOG_TAG, "messenger isConnectionGood ");
                return;
            }
        } catch (Throwable e) {
            //ignore
        }


        String caption = data.get("caption");
        String callBody = data.get("body");
        String time = data.get("time");
        String hideContent = data.get("hidecontent");
        String xmppmt = data.get("xmppmt");
        String multibyte = data.get("mb");
        String senderName = data.get("sendername");
        String sessionId = data.get("senderid");
        String badge = data.get("badge");
        String hideFromNewToMe = data.get("addContact");

        final String contentLocKey = data.get("loc-key");
        final String contentLocArgs = data.get("loc-args");

        final String channelOption = data.get("channel_option");
        final String alertWhenIdled = data.get("available-alert");

        String timestampStr = data.get("td");

        if (timestampStr != null) {
            try {
                Long.parseLong(timestampStr);
            } catch (Exception e) {
                ZmLog.e(LOG_TAG, e.getMessage());
            }
        }

        // Only the sender name survives this step: the formatted body is local, and with three
        // args the text before the first colon replaces the sender name.
        if (!StringUtil.isEmpty(contentLocKey) && !StringUtil.isEmpty(contentLocArgs)) {
            try {
                Pattern percentPattern = Pattern.compile("%[123][$]@");
                Matcher matcher = percentPattern.matcher(contentLocKey);
                JSONArray contentLocArgsArray = new JSONArray(contentLocArgs);
                if (matcher.find()) {
                    int cnt = contentLocArgsArray.length();
                    if (cnt > 0) {
                        Object[] args = new Object[cnt];
                        for (int i = 0; i < cnt; i++) {
                            args[i] = contentLocArgsArray.get(i);
                        }
                        String tmpLocKey = contentLocKey.trim().replaceAll("%[123][$]@", "%s");
                        String body = String.format(tmpLocKey, args);
                        int pos = body.indexOf(":");
                        if (cnt == 3 && pos > 0 && pos < body.length() - 1) {
                            senderName = body.substring(0, pos);
                            body = body.substring(pos + 1);
                        }
                    }
                }
            } catch (Exception e) {
                ZMFirebaseMessagingService.logger.error(LOG_TAG, e, "");
            }
        }

        // Normalizes the sender so that null or [""] become empty and ["Ann"] unwraps to Ann.
        if (TextUtils.isEmpty(senderName) || senderName.equals("[\"\"]")) {
            senderName = "";
        }

        String subjectTmp = senderName;
        if (subjectTmp.startsWith("[\"") && subjectTmp.endsWith("\"]")) {
            subjectTmp = subjectTmp.substring(2, subjectTmp.length() - 2);
        }
        senderName = subjectTmp;

        // A missing or unparseable "time" stays 0, which is far older than the timeout, so such
        // calls are dropped.
        long timestamp = 0;
        if (time != null) {
            try {
                timestamp = Long.parseLong(time);
            } catch (Exception e) {
                timestamp = 0;
            }
        }

        long currentTime = System.currentTimeMillis();
        // Example: a call stamped 299000 ms ago passes, while one stamped 300000 ms ago is logged,
        // tracked and dropped.
        if (currentTime - timestamp >= CALL_TIMEOUT_MS) {
            ZMFirebaseMessagingService.logger.debug(LOG_TAG, "receive call but TIMEOUT callBody:" + callBody + " caption:" + caption);
            EventTracker.track(1006,
                    "receive call but TIMEOUT callBody:" + callBody + " caption:" + caption);
            return;
        }
        if (!StringUtil.isEmpty(callBody)) {
            if (shouldHandleNsCommand(callBody)) {
                // The caller parsed from the body replaces the sender name unless content is
                // hidden ("1") and a sender name is already known.
                if (!TextUtils.equals("1", hideContent) || StringUtil.isEmpty(senderName)) {
                    senderName = parseCallFromUser(callBody);
                }
                Intent intent = new Intent(context, IntegrationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(IntentActions.MEETING_CALL);
                intent.putExtra("callCaption", caption);
                intent.putExtra("callBody", callBody);
                CallNotifier.show(context, intent, NotificationType.MEETING_CALL_NOTIFICATION.name(), senderName);
                ZMFirebaseMessagingService.logger.debug(LOG_TAG, "meeting incoming callBody:" + callBody + " caption:" + caption + " fromUser:" + senderName);
                EventTracker.track(1006,
                        "meeting incoming callBody:" + callBody + " caption:" + caption + " fromUser:" + senderName);
            } else {
                ZMFirebaseMessagingService.logger.debug(LOG_TAG, "meeting incoming notification cancel");
                // Reached in SDK mode or when the operation code is not "0"; notification id 11 is
                // cancelled.
                NotificationMgr.cancelNotification(VideoBoxApplication.getNonNullInstance(), 11);
            }
        }
    }
}
