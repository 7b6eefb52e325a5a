/*
 * Checks the meeting screen and the parts around it as reached through the app, while the tests
 * drive the meeting SDK service directly to add attendees, start and stop shares and leave. Before
 * each test a backend is started and a user signed in. After it, any share is stopped and the
 * meeting left before the backend stops. Layout tests run on a 360x640dp xhdpi screen and compare
 * rectangles from ComposeScreen bounds with view rectangles from inWindow. Readability is measured
 * with contrast. Toolbar tests advance the main looper's clock past the auto-hide delay.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import backend.Backend;

import com.tornevo.core.Nav;
import com.tornevo.core.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import us.zoom.ComposeScreen;
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmMeetingScenePage;
import us.zoom.proguard.ZmBusinessLine;
import us.zoom.proguard.ZmMeetingSceneController;
import us.zoom.sdk.InMeetingService;

/** The meeting SDK's parts as a user reaches them: My Courses → the meeting class → its meeting screen. */
@RunWith(RobolectricTestRunner.class)
public class MeetingPartsTest {
    /**
     * Meeting events are fed through this service rather than through the UI.
     */
    private final InMeetingService service = InMeetingService.getInstance();
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Nav.start();
        Nav.signIn();
    }

    @After
    public void stop() throws Exception {
        service.stopShare();
        service.leaveCurrentMeeting(false);
        Nav.stop(backend);
    }

    private static void idle() {
        // Runs the tasks posted to the main looper so that UI updates caused by service calls land
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View content(android.app.Dialog dialog) {
        // Dialog buttons are searched from the window's decor view, so Nav.click finds them by
        // text anywhere in the dialog.
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void attendeeTileTapPinsThatAttendeesVideoAndHighlightsTheTile() throws Exception {
        MyMeetingActivity meeting = Nav.meeting();
        long bob = service.addAttendee("Bob");
        ViewGroup tiles = meeting.findViewById(R.id.meeting_attendees);
        // With one attendee added, the row holds two tiles.
        assertEquals(2, tiles.getChildCount());
        Nav.click(tiles, "Bob");
        // Tapping a tile leaves only that attendee's id among the video manager's units, and the
        // tile at index 1 gains a background.
        assertEquals(Collections.singleton(bob), meeting.videoViewManager.units.keySet());
        assertTrue(tiles.getChildAt(1).getBackground() != null);
    }

    @Test
    public void videosButtonOpensTheRawDataScreenWhereATapMakesThatUserActive() throws Exception {
        MyMeetingActivity meeting = Nav.meeting();
        long bob = service.addAttendee("Bob");
        Nav.click(meeting.findViewById(R.id.zm_meeting_toolbar), "Videos");
        RawDataMeetingActivity raw = Nav.next(meeting);
        Nav.click(raw.findViewById(android.R.id.content), "Bob");
        // A tap on the name makes that user active on the raw-data screen. The name then shows in
        // the first child of the content's first child.
        assertEquals(bob, raw.videos.activeUserId);
        assertEquals("Bob", ((TextView) ((ViewGroup) ((ViewGroup) raw.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /** The contrast ratio (WCAG) of the text colour, drawn over the opaque background, to the background. */
    private static double contrast(int text, int background) {
        // Blends each text channel over the background by the text's alpha before taking
        // luminance, so translucent text is measured as drawn. For example, white at alpha 128
        // over black blends each channel to (int) (255 * 0.502) = 128.
        float a = Color.alpha(text) / 255f;
        double l1 = Color.luminance(Color.rgb((int) (Color.red(text) * a + Color.red(background) * (1 - a)),
                (int) (Color.green(text) * a + Color.green(background) * (1 - a)), (int) (Color.blue(text) * a + Color.blue(background) * (1 - a))));
        double l2 = Color.luminance(background);
        // The 0.05 added to both luminances keeps the ratio finite. Opaque white on black gives (1
        // + 0.05) / (0 + 0.05) = 21, and equal colours give 1.
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    /**
     * Builds the view's rectangle from its window position and size, so views under different
     * parents can be checked for overlap.
     */
    private static Rect inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void titleClearsTheAslButtonAndBothShareViewsReadOnTheShareArea() throws Exception {
        MyMeetingActivity meeting = Nav.meeting();
        ComposeScreen pages = new ComposeScreen(meeting, R.id.meeting_pages);
        pages.settle();
        // The title view must not overlap the ASL button in the composed pages.
        assertFalse(Rect.intersects(inWindow(meeting.findViewById(R.id.meeting_title)), pages.bounds("ASL On/Off")));
        // Both share labels are measured against this colour of the share container's background.
        // The cast requires a plain ColorDrawable.
        int area = ((ColorDrawable) meeting.findViewById(R.id.meeting_share_container).getBackground()).getColor();
        service.startShare("Bob", true);
        idle();
        TextView label = (TextView) ((ViewGroup) ((ViewGroup) meeting.findViewById(R.id.chosenViewContainer)).getChildAt(0)).getChildAt(0);
        // The label must reach a ratio of at least 4.5. The present-mode label sits one level
        // deeper than the plain share view's text.
        assertTrue(contrast(label.getCurrentTextColor(), area) >= 4.5);
        service.stopShare();
        service.startShare("Cy", false);
        idle();
        TextView shown = (TextView) ((ViewGroup) meeting.findViewById(R.id.chosenViewContainer)).getChildAt(0);
        assertTrue(contrast(shown.getCurrentTextColor(), area) >= 4.5);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anOpenPollLeavesTheAslButtonWholeAndClearOfTheMutedTipAndTheShareLabelReadable() throws Exception {
        MyMeetingActivity meeting = Nav.meeting();
        java.util.Map<String, Object> poll = new java.util.HashMap<>();
        poll.put("created_at", 1000L);
        poll.put("type", "single_correct");
        poll.put("question", "Which of these numbers is the largest prime number that is smaller than ten?");
        poll.put("options", java.util.Arrays.asList("2", "3", "5", "7"));
        poll.put("answer", java.util.Arrays.asList(3L));
        // Writes an active poll under child "10" of the live_class_polls database reference so
        // that the screen shows it. The whole reference is cleared at the end.
        com.google.firebase.database.DatabaseReference polls = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("live_class_polls");
        polls.child("10").child("active_poll_data").setValue(poll);
        ComposeScreen pages = new ComposeScreen(meeting, R.id.meeting_pages);
        pages.settle();
        Rect asl = pages.bounds("ASL On/Off");
        // The tip's background reaches 12dp beyond its text
        Rect tip = new ComposeScreen(meeting, R.id.meeting_tip).textBounds("You are muted");
        // At xhdpi one dp is two pixels, so widening by 24 px on each side covers the 12dp
        // background.
        tip.inset(-24, -24);
        // The ASL button must keep the same height as the scene switch and stay clear of the tip.
        // On failure the message prints both rectangles.
        assertTrue(asl + " " + tip, asl.height() == pages.bounds("switch scene").height() && !Rect.intersects(asl, tip));
        assertTrue(meeting.findViewById(R.id.poll_question).getGlobalVisibleRect(new Rect()));
        service.startShare("Kabir Shah", true);
        idle();
        TextView label = (TextView) ((ViewGroup) ((ViewGroup) meeting.findViewById(R.id.chosenViewContainer)).getChildAt(0)).getChildAt(0);
        assertEquals("Kabir Shah is sharing", label.getText().toString());
        Rect shown = inWindow(label);
        // Trims the label's rectangle to its top padding plus its laid-out text height. Only the
        // visible text, not empty space below it, must stay clear of the poll's parent.
        shown.bottom = shown.top + label.getTotalPaddingTop() + label.getLayout().getHeight();
        assertFalse(Rect.intersects(shown, inWindow((View) meeting.findViewById(R.id.meeting_poll).getParent())));
        polls.setValue(null);
    }

    @Test
    public void unmutedOnTheVideosScreenTheMeetingReadsMuteWithNoTipOnTheWayBack() throws Exception {
        MyMeetingActivity meeting = Nav.meeting();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Nav.click(meeting.findViewById(R.id.zm_meeting_toolbar), "Videos");
        RawDataMeetingActivity raw = Nav.next(meeting);
        // Pausing the meeting by hand lets it sit in the background while the videos screen
        // toggles audio. The button and tip must reflect that toggle once the meeting resumes.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(meeting);
        raw.findViewById(R.id.meeting_audio_button).performClick();
        raw.getOnBackPressedDispatcher().onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(meeting);
        ComposeScreen tip = new ComposeScreen(meeting, R.id.meeting_tip);
        tip.settle();
        assertEquals("Mute", ((Button) meeting.findViewById(R.id.meeting_audio_button)).getText().toString());
        assertEquals(Collections.emptyList(), tip.texts());
    }

    @Test
    public void meetingPagesSwitchScenesAndTheTipShowsWhileMuted() throws Exception {
        ZmMeetingSceneController scenes = ZmBusinessLine.INSTANCE.controllers().meetingScenePageController();
        // The scene controller comes from a shared object, so the test first turns ASL off and
        // selects the primary scene. This gives the test a known starting state.
        if (scenes.sceneUiStateFlow().getValue()) scenes.toggleAsl();
        scenes.updateSelectedScene(ZmMeetingScenePage.Companion.getPRIMARY_SCENE_KEY());
        MyMeetingActivity meeting = Nav.meeting();
        ComposeScreen pages = new ComposeScreen(meeting, R.id.meeting_pages);
        ComposeScreen tip = new ComposeScreen(meeting, R.id.meeting_tip);
        pages.settle();
        // On entry the user is muted, so the tip shows only the muted text and the gallery page is
        // not yet listed.
        assertEquals(Collections.singletonList("You are muted"), tip.texts());
        assertFalse(pages.texts().contains("Gallery Page"));
        pages.click("switch scene");
        assertTrue(pages.texts().contains("Gallery Page"));

        // With audio permission granted, the audio button unmutes without a request, and the tip
        // then shows no text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        meeting.findViewById(R.id.meeting_audio_button).performClick();
        tip.settle();
        assertEquals(Collections.emptyList(), tip.texts());
    }

    @Test
    public void upgradeFromTheBasicModeMessageOffersThePlansOnTheUnpaidStore() throws Exception {
        MyMeetingActivity meeting = Nav.meeting();
        Nav.click(meeting.findViewById(R.id.zm_meeting_toolbar), "More");
        Nav.click(content(ShadowAlertDialog.getLatestAlertDialog()), "Upgrade");
        AlertDialog plans = ShadowAlertDialog.getLatestAlertDialog();
        Nav.click(content(plans), "Monthly");
        Nav.click(content(plans), "Upgrade now");
        // Only the last SubscriptionEvent log line is checked. The plans dialog must stay open
        // after the click.
        assertEquals("subscribe clicked: monthly", ShadowLog.getLogsForTag("SubscriptionEvent").get(ShadowLog.getLogsForTag("SubscriptionEvent").size() - 1).msg);
        assertTrue(plans.isShowing());
    }

    @Test
    public void shareStartAndEndBringTheToolbarAndReachTheLabelThroughItsDelegate() throws Exception {
        MyMeetingActivity meeting = Nav.meeting();
        View bar = meeting.findViewById(R.id.zm_meeting_toolbar);
        // Five seconds of looper time passes the toolbar's auto-hide delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, bar.getVisibility());
        service.startShare("Bob", true);
        idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        ViewGroup shown = (ViewGroup) meeting.findViewById(R.id.chosenViewContainer);
        TextView label = (TextView) ((ViewGroup) shown.getChildAt(0)).getChildAt(0);
        // A present-mode share brings the toolbar back and names the sharer in the label. After
        // the share ends, the label shows the waiting text.
        assertEquals("Bob is sharing", label.getText().toString());
        service.stopShare();
        idle();
        assertEquals("Waiting for someone to share", label.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, bar.getVisibility());
        // Once the toolbar has hidden again, a chat button click brings it back.
        meeting.findViewById(R.id.meeting_chat_button).performClick();
        idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void normalShareViewNamesTheCurrentSharerAndNoneAfterTheEnd() throws Exception {
        MyMeetingActivity meeting = Nav.meeting();
        service.startShare("Bob", false);
        idle();
        TextView shown = (TextView) ((ViewGroup) meeting.findViewById(R.id.chosenViewContainer)).getChildAt(0);
        assertEquals("Bob's screen", shown.getText().toString());
        service.stopShare();
        idle();
        assertEquals("", shown.getText().toString());
        service.startShare("Cy", false);
        idle();
        assertEquals("Cy's screen", shown.getText().toString());
    }

    @Test
    public void breakoutRoomChangesReachTheMeetingScreensCallbacks() throws Exception {
        MyMeetingActivity meeting = Nav.meeting();
        // Takes the first breakout event listener registered on the controller, which must belong
        // to this activity. Updating a room while it is registered must not throw.
        MeetingActivityCallbacks callbacks = (MeetingActivityCallbacks) service.getInMeetingBOController().getEvents().iterator().next();
        assertTrue(callbacks.activity == meeting);
        service.getInMeetingBOController().updateRoom("r1", "Room 1");
    }

    @Test
    public void leavingTheScreenInTheMeetingOpensItsPictureInPictureWindowUntilTheReturn() throws Exception {
        MyMeetingActivity meeting = Nav.meeting();
        // Signalling that the user is leaving puts the activity into picture-in-picture. 100 ms of
        // looper time lets the floating view lay out with a height.
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(meeting);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup content = meeting.findViewById(android.R.id.content);
        // The floating view is added as the second child of the content root and shows "10". The
        // toolbar is hidden meanwhile.
        TextView floating = (TextView) content.getChildAt(1);
        assertEquals("10", floating.getText().toString());
        assertTrue(meeting.isInPictureInPictureMode() && floating.isShown() && floating.getHeight() > 0);
        assertEquals(View.GONE, meeting.findViewById(R.id.zm_meeting_toolbar).getVisibility());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(meeting);
        // Resuming drops the window reference and removes its view, leaving only the original
        // content child.
        assertNull(meeting.pipWindow);
        assertEquals(1, content.getChildCount());
    }
}
