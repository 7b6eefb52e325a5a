/*
 * Drives the app's messaging service the way a push arrives. Each push builds a fresh service and
 * starts it with an intent whose string extras are the push's key-value data. The tests then read
 * what the service left behind through Robolectric shadows: notifications posted by tag and id,
 * broadcasts sent, and the intents saved in pending intents. The cases cover chat pushes under id
 * 12 tagged with the session id, meeting calls under id 11, workspace pushes under id 14,
 * reminders, the badge broadcast, and the conditions that drop or cancel a notification.
 */
package com.belrozo.videobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import us.zoom.proguard.BadgeHelper;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MeetingServiceListener;

/** Pushes delivered to the app's messaging service, as the cloud-messaging client delivers them. */
@RunWith(RobolectricTestRunner.class)
public class ZMFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @After
    public void leave() {
        // Leaving after every test stops a meeting joined in one test from dropping chat pushes in
        // the next, even when that test fails before it leaves.
        InMeetingService.getInstance().leaveCurrentMeeting(false);
    }

    private void push(String... keyValues) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments are read as key, value pairs, and an odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        // startCommand(0, 1) passes no flags and start id 1, so each push runs through
        // onStartCommand once on a new service instance.
        Robolectric.buildService(ZMFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private Notification shown(String tag, int id) {
        return shadowOf(nm).getNotification(tag, id);
    }

    private static String text(Notification n, String key) {
        // A missing extra comes back as the text null instead of throwing, so a failed lookup
        // shows in the assertion message.
        return String.valueOf(n.extras.getCharSequence(key));
    }

    @Test
    public void chatPushShowsTheMessageUnderItsSessionAndUpdatesTheBadge() {
        // The title comes from the JSON array in sendername. The second loc-args entry supplies
        // the session name that appears in the open intent's payload below.
        push("mb", "hello", "senderid", "s1", "sendername", "[\"Ann\"]", "badge", "3", "loc-args", "[\"Ann\",\"Team\",\"x\"]");
        Notification n = shown("s1", 12);
        assertEquals("Ann", text(n, Notification.EXTRA_TITLE));
        assertEquals("hello", text(n, Notification.EXTRA_TEXT));
        Intent badge = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(BadgeHelper.ACTION_BADGE_COUNT_UPDATE, badge.getAction());
        // The badge value 3 travels as an int extra, and a result of -1 would mean the extra was
        // missing.
        assertEquals(3, badge.getIntExtra("badge_count", -1));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("{\"sessionID\":\"s1\",\"sessionName\":\"Team\",\"channeloption\":\"0\"}", open.getStringExtra("payload"));
    }

    @Test
    public void locKeyIsFilledByPositionTakingTheSenderBeforeTheColonAndNonStringArgs() {
        // Placeholders are filled by position. The part before the colon, here the first argument,
        // becomes the title, and the rest, with its leading space, becomes the text. The number 7
        // prints as 7.
        push("mb", "raw", "senderid", "s2", "loc-key", "%1$@: %2$@ %3$@", "loc-args", "[\"Bo\",\"sent\",7]");
        Notification n = shown("s2", 12);
        assertEquals("Bo", text(n, Notification.EXTRA_TITLE));
        assertEquals(" sent 7", text(n, Notification.EXTRA_TEXT));
    }

    @Test
    public void fontStyleRangesAreCutAndTextWithoutRangesIsKept() {
        // An item of type 2048 spanning 0 to 0 removes the single character a from ab, so its end
        // position is inclusive.
        push("mb", "ab", "senderid", "s3", "rt", "{\"item\":[{\"type\":2048,\"startpos\":0,\"endpos\":0}]}");
        assertEquals("b", text(shown("s3", 12), Notification.EXTRA_TEXT));
        // Here the loc-key text replaces mb, and an item of type 1 leaves the formatted text
        // whole.
        push("mb", "x", "senderid", "s4", "loc-key", "%1$@ said %2$@", "loc-args", "[\"Cy\",\"hello\"]",
                "rt", "{\"item\":[{\"type\":1,\"startpos\":0,\"endpos\":1}]}");
        assertEquals("Cy said hello", text(shown("s4", 12), Notification.EXTRA_TEXT));
    }

    @Test
    public void chatPushIsDroppedWhenDisabledOrConnectedAndZeroBadgeClearsAll() {
        // With forceDisableGCM set in zm_preferences the service drops chat pushes, and the prefs
        // are cleared before the next step.
        app.getSharedPreferences("zm_preferences", 0).edit().putBoolean("forceDisableGCM", true).commit();
        push("mb", "a", "senderid", "s5");
        assertNull(shown("s5", 12));
        app.getSharedPreferences("zm_preferences", 0).edit().clear().commit();
        InMeetingService.getInstance().joinMeeting("900", "Me", new MeetingServiceListener() {
            public void onMeetingNeedDisplayName(us.zoom.sdk.InMeetingEventHandler h) {
            }

            public void onMeetingStatusChanged(boolean inMeeting) {
            }
        });
        // While the meeting service is in a meeting, the same push is dropped as well.
        push("mb", "a", "senderid", "s5");
        assertNull(shown("s5", 12));
        InMeetingService.getInstance().leaveCurrentMeeting(false);
        push("mb", "a", "senderid", "s5");
        assertEquals(1, shadowOf(nm).size());
        // A push that carries only badge 0 cancels every notification, including the chat one just
        // shown.
        push("badge", "0");
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void reminderPushShowsItsTextOnceAndTheLineItsLocKeyNames() {
        push("mb", "x", "senderid", "s6", "msg_feature", "131072", "session_id", "s6", "msg_timestamp", "1700",
                "loc-key", "Reminder from %1$@", "loc-args", "[\"Tara\"]");
        Notification n = shown("s6", 12);
        // Reminder pushes take the fixed title Reminder and show the formatted loc-key once as
        // their text. Their msg_timestamp reaches the open intent as the long extra sendAt.
        assertEquals("Reminder", text(n, Notification.EXTRA_TITLE));
        assertEquals("Reminder from Tara", text(n, Notification.EXTRA_TEXT));
        assertEquals(1700L, shadowOf(n.contentIntent).getSavedIntent().getLongExtra("sendAt", 0));
        // This loc-key names a string resource, and its formatted line is appended to mb after a
        // newline.
        push("mb", "Lunch?", "senderid", "s7", "msg_feature", "131072", "session_id", "s7", "msg_timestamp", "1700",
                "loc-key", "zm_mm_lbl_alert_when_available_notification_65420", "loc-args", "[\"Di\"]");
        assertEquals("Lunch?\nDi is available now", text(shown("s7", 12), Notification.EXTRA_TEXT));
    }

    @Test
    public void freshMeetingCallRingsAndAnyOtherCommandCancelsIt() {
        String now = String.valueOf(System.currentTimeMillis());
        // The body splits on semicolons. A fifth field of 0 rings, with the last field as the
        // caller's name, and a 1 cancels the ring. The full-screen intent opens
        // IntegrationActivity with the whole body as callBody.
        push("body", "a;b;c;d;0;f;g;Bob", "time", now, "caption", "Call");
        Notification n = shown(null, 11);
        assertEquals("Bob", text(n, Notification.EXTRA_TITLE));
        Intent call = shadowOf(n.fullScreenIntent).getSavedIntent();
        assertEquals(IntegrationActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("a;b;c;d;0;f;g;Bob", call.getStringExtra("callBody"));
        push("body", "a;b;c;d;1", "time", now);
        assertNull(shown(null, 11));
        // A call timed five minutes ago and a call with no time both post no ring.
        push("body", "a;b;c;d;0;f;g;Old", "time", String.valueOf(System.currentTimeMillis() - 300_000));
        push("body", "a;b;c;d;0;f;g;NoTime");
        assertNull(shown(null, 11));
    }

    @Test
    public void workspacePushShowsFormattedTextAndNeedsItsKeys() {
        // Workspace pushes format loc-key with loc-args, including numbers. Each key of the
        // extradata JSON is copied into the open intent as a string extra.
        push("businesstype", "1", "category", "WORKSPACE_CHECK_IN", "title", "Desk", "loc-key", "Check in at %1$@ on floor %2$@",
                "loc-args", "[\"A1\",2]", "extradata", "{\"desk\":\"A1\"}");
        Notification n = shown(null, 14);
        assertEquals("Check in at A1 on floor 2", text(n, Notification.EXTRA_TEXT));
        assertEquals("A1", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("desk"));
        // A push with another category and unreadable extradata adds no notification, and neither
        // does one with no category and no extradata, so only the first notification remains.
        push("businesstype", "1", "category", "OTHER", "loc-key", "k %1$@", "loc-args", "[\"b\"]", "extradata", "{bad");
        push("businesstype", "1", "loc-key", "k %1$@", "loc-args", "[\"b\"]");
        assertEquals(1, shadowOf(nm).size());
    }
}
