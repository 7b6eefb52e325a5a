/*
 * Shows a workspace notification built from a push's localized key, JSON args, title and extra
 * data. Pushes lacking a loc key, loc args or category are ignored. The body is the key with its
 * %1$@ to %3$@ placeholders filled from the args in order, or empty when the key has none. A
 * category of WORKSPACE_CHECK_IN sets the check-in flag, and the "extradata" JSON object is parsed
 * into a string map that is passed along.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrozo.videobox.ZMFirebaseMessagingService;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import us.zoom.proguard.StringUtil;
import us.zoom.proguard.WorkspaceNotifier;
import us.zoom.proguard.NotificationModel;

public class ZMPushWorkspaceStrategy extends ZMPushBaseStrategy {

    public static final long serialVersionUID = 1L;
    public static final String TAG = "ZMPushworkspaceStrategy";
    /**
     * Category value that marks a check-in notification.
     */
    public static final String CATEGORY_WORKPLACE_CHECK_IN = "WORKSPACE_CHECK_IN";

    @Override
    public void execute(Context context, Map<String, String> data, RemoteMessage message) {

        ZMFirebaseMessagingService.logger.debug(TAG, "executing Workspace strategy " + data);

        final String category = data.get("category");
        final String contentLocKey = data.get("loc-key");
        final String contentLocArgs = data.get("loc-args");

        if (StringUtil.isEmpty(contentLocKey) ||
                StringUtil.isEmpty(contentLocArgs) ||
                StringUtil.isEmpty(category)) {
            return;
        }

        // Any parse or format error is logged, and no notification is shown.
        try {
            Pattern percentPattern = Pattern.compile("%[123][$]@");
            Matcher matcher = percentPattern.matcher(contentLocKey);
            JSONArray contentLocArgsArray = new JSONArray(contentLocArgs);
            // The body stays empty when the key has no placeholder or the args array is empty, but
            // the notification is still shown with the title.
            String body = "";
            if (matcher.find()) {
                int cnt = contentLocArgsArray.length();
                if (cnt > 0) {
                    Object[] args = new Object[cnt];
                    for (int i = 0; i < cnt; i++) {
                        args[i] = contentLocArgsArray.get(i);
                    }
                    String tmpLocKey = contentLocKey.trim().replaceAll("%[123][$]@", "%s");
                    body = String.format(tmpLocKey, args);
                }
            }
            String subject = data.get("title");
            // Gson needs this type token to deserialize into a generic Map<String, String>; a
            // missing "extradata" gives a null map.
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> extraData = new Gson().fromJson(data.get("extradata"), type);
            WorkspaceNotifier.show(context, new NotificationModel.Content(subject, body), category.equals(CATEGORY_WORKPLACE_CHECK_IN), extraData);
        } catch (Exception e) {
            ZMFirebaseMessagingService.logger.error(TAG, e, "");
        }
    }

    @Override
    public String getServerPushTag() {
        return "businesstype";
    }
}
