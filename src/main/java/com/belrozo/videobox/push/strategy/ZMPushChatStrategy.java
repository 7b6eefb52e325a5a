/*
 * Turns a chat push payload into a local notification, but only when the messenger connection is
 * not good. execute reads string fields from the data map and takes the body from the "mb" text,
 * with styled ranges removed by stripFontStyle. When a localized key and a JSON argument array are
 * present, the body is instead the key template filled from the args, and a three-argument result
 * is split into sender and body at its first colon. It then updates the badge, clears all
 * notifications when the badge is 0 and no "xmppmt" is given, and builds the content with a JSON
 * payload. Finally it shows either a reminder notification tied to a session and send time or an
 * ordinary chat notification.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.model.NotificationMessageArgs;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.belrozo.videobox.ptapp.ZoomPerfTelemetry;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.proguard.ZmLog;
import us.zoom.proguard.NotificationTarget;
import us.zoom.proguard.ChatReminderStore;
import us.zoom.proguard.LogBuilder;
import us.zoom.proguard.MessageFormatter;
import us.zoom.proguard.BadgeHelper;
import us.zoom.proguard.FontStyleParser;
import us.zoom.proguard.NotificationModel;
import us.zoom.proguard.StringUtil;
import us.zoom.proguard.ZoomApp;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ZMPushChatStrategy extends ZMPushBaseStrategy {

    private static final String LOG_TAG = "ZMPushChatStrategy";
    private static final long serialVersionUID = 1L;
    /**
     * Value of "msg_feature" that marks a message-reminder push; execute compares it
     * case-insensitively.
     */
    private static final String MSG_FEATURE_REMINDER_FLAG = "131072";

    @Override
    public String getServerPushTag() {
        return "";
    }

    /**
     * Removes each range marked by a font-style item whose type has bit 0x800 set, and keeps the
     * text around it. Endpos is inclusive. Example: "ab\ncd" with one range [0,1] keeps "\ncd",
     * then the leading newline is dropped, giving "cd". With no such item the input is kept.
     */
    private static String stripFontStyle(String input, String fontStyleStr) {
        if (StringUtil.isEmpty(input)) {
            return input;
        }
        if (StringUtil.isEmpty(fontStyleStr)) {
            return input;
        }
        // A null parse result means the style string cannot be used, so the text is returned
        // whole.
        ZMsgProtos.FontStyle fontStyle = FontStyleParser.parse(fontStyleStr);
        if (fontStyle == null) {
            return input;
        }
        StringBuilder output = new StringBuilder();
        int size = fontStyle.getItemCount();
        // inf holds the inclusive end of the last stripped range; starting at -1 makes the first
        // copy begin at index 0.
        int inf = -1;
        for (int i = 0; i < size; ++i) {
            ZMsgProtos.FontStyleItem item = fontStyle.getItem(i);
            long type = item.getType();
            if ((type & 0x800L) == 2048L) {
                int st = item.getStartpos();
                // Copies the kept text between the previous range end and this range's start; a
                // start past the input length copies nothing for this range.
                if (inf >= -1 && inf < st && st <= input.length()) {
                    output.append(input.substring(inf + 1, st));
                }

                inf = item.getEndpos();
                // A range covering the whole text returns the input unchanged instead of an empty
                // string, e.g. "abc" with range [0,2] stays "abc".
                if (st == 0 && inf == input.length() - 1) {
                    return input;
                }
            }
        }
        // Appends the tail after the last stripped range; an end at or past the last index adds
        // nothing.
        if (inf >= -1 && inf < input.length()) {
            output.append(input.substring(inf + 1));
        }
        if (output.toString().startsWith("\n")) {
            output.deleteCharAt(0);
        }
        ZMFirebaseMessagingService.logger.debug(LOG_TAG, "output=" + output.toString());
        return output.toString();
    }

    @Override
    public void execute(Context context, Map<String, String> data, RemoteMessage message) {
        // Records a perf event with platform event code 14 for every chat push, before any of the
        // early returns below.
        ZoomPerfTelemetry.addPerfTelemetry(PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(14).build());
        // A developer preference switches off push handling entirely.
        if (PreferenceUtil.readBooleanValue("forceDisableGCM", false)) {
            ZMFirebaseMessagingService.logger.warn(LOG_TAG, "onReceivePushMessage, GCM is disabled forcely by devhelper. Ignore this message.");
            return;
        }

        // A good messenger connection drops the push, so no notification is shown from here; any
        // error during the check is swallowed and handling goes on.
        try {
            ZoomMessenger zoomMessenger = ZoomApp.getInstance().getZoomMessenger();
            if (zoomMessenger != null && zoomMessenger.isConnectionGood()) {
                ZMFirebaseMessagingService.logger.debug(LOG_TAG, "messenger isConnectionGood ");
                return;
            }
        } catch (Throwable e) {
            //ignore
        }

        final String caption = data.get("caption");
        String body = data.get("body");
        String time = data.get("time");
        String hideContent = data.get("hidecontent");
        String xmppmt = data.get("xmppmt");
        String multibyte = data.get("mb");
        String senderName = data.get("sendername");
        String sessionId = data.get("senderid");
        String badge = data.get("badge");
        String hideFromNewToMe = data.get("addContact");

        String msgFeature = data.get("msg_feature");
        String msgSessionId = data.get("session_id");
        String msgTimeStamp = data.get("msg_timestamp");

        final String contentLocKey = data.get("loc-key");
        final String contentLocArgs = data.get("loc-args");

        final String channelOption = data.get("channel_option");
        final String alertWhenIdled = data.get("available-alert");

        String timestampStr = data.get("td");
        final String rtf = data.get("rt");

        final String sessionGuid = data.get("guid");
        final String msgts = data.get("msgts");

        // The body starts as the "mb" text with the "rt" styled ranges removed, and falls back to
        // the raw "mb" text when stripping yields empty or null.
        final String textBrief = stripFontStyle(multibyte, rtf);
        body = multibyte;
        if (!StringUtil.isEmpty(textBrief)) {
            body = textBrief;
        }
        // A missing or unparseable "td" leaves the timestamp at 0.
        long timestamp = 0;
        if (timestampStr != null) {
            try {
                timestamp = Long.parseLong(timestampStr);
            } catch (Exception e) {
                ZmLog.e(LOG_TAG, e.getMessage());
            }
        }

        // A missing or unparseable "msgts" leaves the message time at 0.
        long messageTimeStamp = 0;
        if (msgts != null) {
            try {
                messageTimeStamp = Long.parseLong(msgts);
            } catch (Exception e) {
                ZmLog.e(LOG_TAG, e.getMessage());
            }
        }

        // With both a loc key and loc args, the key's %1$@, %2$@ and %3$@ placeholders become %s
        // and are filled from the JSON array in array order, replacing the body; a parse or format
        // error is logged and the earlier body is kept.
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
                        // Only the message-text argument is stripped of styled ranges: the third
                        // when there are more than two args, otherwise the second when there are
                        // exactly two.
                        if (cnt > 2 && args[2] instanceof String) {
                            args[2] = stripFontStyle((String) args[2], rtf);
                        } else if (cnt == 2 && args[1] instanceof String) {
                            args[1] = stripFontStyle((String) args[1], rtf);
                        }
                        String tmpLocKey = contentLocKey.trim().replaceAll("%[123][$]@", "%s");
                        body = String.format(tmpLocKey, args);
                        int pos = body.indexOf(":");
                        // With exactly three args, text before the first colon becomes the sender
                        // name and the rest the body, e.g. "Ann: hi" gives "Ann" and " hi"; a
                        // colon at index 0 or at the end leaves both unchanged.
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

        // A null sender name, or an array holding one empty string, becomes empty, so the bracket
        // check below never sees null.
        if (TextUtils.isEmpty(senderName) || senderName.equals("[\"\"]")) {
            senderName = "";
        }

        String subjectTmp = senderName;
        // Unwraps a one-element JSON-style array, so ["Bob"] becomes Bob.
        if (subjectTmp.startsWith("[\"") && subjectTmp.endsWith("\"]")) {
            subjectTmp = subjectTmp.substring(2, subjectTmp.length() - 2);
        }
        String subject = subjectTmp;
        // For an available-alert push, the loc args unwrapped the same way give the user's name,
        // and the body becomes a localized availability message.
        if ("true".equals(alertWhenIdled) && contentLocArgs != null && contentLocArgs.startsWith("[\"") && contentLocArgs.endsWith("\"]")) {
            String alertWhenIdleName = contentLocArgs.substring(2, contentLocArgs.length() - 2);

            Context nCtx = VideoBoxApplication.getNonNullSelfInstance();
            if (nCtx != null) {
                body = nCtx.getString(R.string.zm_mm_lbl_alert_when_available_notification_65420, alertWhenIdleName);
            }
        }

        // xmppmt and badge both default to 1 when missing or not an integer.
        int xmppmtInt = 1;
        if (xmppmt != null) {
            try {
                xmppmtInt = Integer.parseInt(xmppmt);
            } catch (Exception e) {
                //do nothing
            }
        }

        int badgeNum = 1;
        if (badge != null) {
            try {
                badgeNum = Integer.parseInt(badge);
            } catch (Exception e) {
                //do nothing
            }

        }

        // The badge is updated before the clear check, so a badge of 0 is applied even when the
        // push then clears everything.
        BadgeHelper.updateBadge(context, null, badgeNum);
        // A zero badge with no "xmppmt" field clears all notifications and stops; when "xmppmt" is
        // present, a zero badge does not clear.
        if (badgeNum == 0 && xmppmt == null) {
            NotificationMgr.clearAll(context);
            ZMFirebaseMessagingService.logger.debug(LOG_TAG, "badge from xmpp is 0, remove all notifications");
            return;
        }

        // The content may come back null; each later use of it is guarded.
        NotificationModel.Content chatContent = NotificationMgr.buildContent(context, xmppmtInt, subject, body, 0, sessionId, "true".equalsIgnoreCase(hideFromNewToMe));

        boolean isMsgReminder = msgFeature != null
                && msgFeature.equalsIgnoreCase(MSG_FEATURE_REMINDER_FLAG);

        NotificationMessageArgs notificationMessageArgs = null;
        ArrayList<String> arrayList = null;

        // Builds the payload args: arrayList holds the loc key followed by every loc arg, and the
        // session name is arg 1 when there are more than two args, or arg 0 when there are exactly
        // two. The channel option defaults to "0". A parse failure is logged and leaves both null.
        try {
            JSONArray contentLocArgsArray = new JSONArray(contentLocArgs);
            arrayList = new ArrayList<>(contentLocArgsArray.length() + 1);
            arrayList.add(contentLocKey);

            notificationMessageArgs = new NotificationMessageArgs();
            notificationMessageArgs.setSessionID(sessionId);
            String tmpLocArgs;
            for (int i = 0; i < contentLocArgsArray.length(); i++) {
                tmpLocArgs = contentLocArgsArray.getString(i);
                arrayList.add(tmpLocArgs);
                if (contentLocArgsArray.length() > 2) {
                    if (i == 1) {
                        notificationMessageArgs.setSessionName(tmpLocArgs);
                    }
                } else if (contentLocArgsArray.length() == 2) {
                    if (i == 0) {
                        notificationMessageArgs.setSessionName(tmpLocArgs);
                    }
                }
            }
            if (channelOption != null) {
                notificationMessageArgs.setChanneloption(channelOption);
            } else {
                notificationMessageArgs.setChanneloption("0");
            }
        } catch (Exception e) {
            ZmLog.e(LOG_TAG, e.getMessage());
        }
        long messageSendAt = 0;
        // A reminder with a timestamp gets a reminder title and the text formatted from the key
        // and args appended; msg_timestamp gives the send time, which stays 0 if it fails to
        // parse.
        if (isMsgReminder && msgTimeStamp != null) {
            try {
                if (null != chatContent) {
                    chatContent.setTitle(context.getString(R.string.zm_mm_notification_reminder_285622));
                    String messageTxt = MessageFormatter.format(arrayList, null, context);
                    if (!TextUtils.isEmpty(messageTxt)) {
                        chatContent.appendContent(messageTxt);
                    }
                }
                messageSendAt = Long.parseLong(msgTimeStamp);
            } catch (Exception e) {
                ZmLog.e(LOG_TAG, e.getMessage());
            }
        }
        if (null != chatContent) {
            // The payload is the args serialized to JSON; with null args, Gson yields the string
            // "null".
            chatContent.setPayload(new Gson().toJson(notificationMessageArgs));
        }
        if (chatContent != null) {
            ZMFirebaseMessagingService.logger.debug(LOG_TAG, LogBuilder.of("notification contents=").append(chatContent.getContent()).toString());
            // show a notification for reminder msg
            if (isMsgReminder && msgSessionId != null) {
                ChatReminderStore.INSTANCE.recordPending(msgSessionId, messageSendAt);
                NotificationMgr.showNotification(context, true, 0, sessionId, chatContent, new NotificationTarget(msgSessionId, messageSendAt));
            } else {
                NotificationMgr.showNotification(context, true, 0, null, sessionId, sessionGuid, messageTimeStamp, timestamp, chatContent, "true".equalsIgnoreCase(hideFromNewToMe));
            }
            ZMFirebaseMessagingService.logger.debug(LOG_TAG, "send notification success, sessionID:" + sessionId + " msgBody:" + body);
        }
    }
}
