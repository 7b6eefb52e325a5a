/*
 * Opens the in-meeting activity the way the app's live-class route does, by an intent carrying a
 * meeting number and a display name. It checks the screen's controls against the meeting service:
 * leave or end, the name prompt, share, chat, participants, more, camera and microphone
 * permissions, camera switching, the share view with its info label, and the toolbar's auto-hide.
 * The open helper builds and sets up the activity, then idles the main looper so joining settles
 * before assertions. The dialog helpers act on the latest alert dialog, so each press must follow
 * the click that opened that dialog. After each test any share is stopped and the meeting left.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrozo.videobox.conference.ui.fragment.presentmode.fragment.PresentModeFragment;
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.ShareInfoLabelWrapper;
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel;
import com.tornevo.core.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;
import us.zoom.proguard.NormalShareContentFragment;
import us.zoom.proguard.ShareUserIntent;
import us.zoom.sdk.InMeetingService;

/** The in-meeting screen as the app's live-class route opens it, by intent. */
@RunWith(RobolectricTestRunner.class)
public class MyMeetingActivityTest {
    /**
     * The tests check the activity's effects through this service, and start shares from other
     * users through it.
     */
    private final InMeetingService service = InMeetingService.getInstance();

    @After
    public void leave() {
        service.stopShare();
        service.leaveCurrentMeeting(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the controller rather than the activity, so a test can drive the lifecycle later, as
     * the toolbar test does with pause and resume.
     */
    private static ActivityController<MyMeetingActivity> open(String number, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMeetingActivity.class)
                .putExtra(MyMeetingActivity.EXTRA_MEETING_NUMBER, number).putExtra(MyMeetingActivity.EXTRA_DISPLAY_NAME, name);
        ActivityController<MyMeetingActivity> controller = Robolectric.buildActivity(MyMeetingActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static MyMeetingActivity start(String number, String name) {
        return open(number, name).get();
    }

    private static void click(MyMeetingActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void press(int button) {
        // Presses a DialogInterface button on the latest alert dialog, then drains the looper so
        // the click's effect is visible.
        dialog().getButton(button).performClick();
        idle();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static Fragment shownShare(MyMeetingActivity activity) {
        // The shown share fragment lives in the child fragment manager of the fragment in the
        // share container, so the lookup goes two levels deep.
        Fragment selector = activity.getSupportFragmentManager().findFragmentById(R.id.meeting_share_container);
        return selector.getChildFragmentManager().findFragmentById(R.id.chosenViewContainer);
    }

    private static TextView infoLabel(Fragment presentMode) {
        // The info label is the first child of the present-mode fragment's root view.
        return (TextView) ((ViewGroup) presentMode.getView()).getChildAt(0);
    }

    @Test
    public void leaveAsksThenLeavesOrEndsTheMeetingForAll() {
        MyMeetingActivity activity = start("101", "Ann");
        assertEquals("101", ((TextView) activity.findViewById(R.id.meeting_title)).getText().toString());
        click(activity, R.id.meeting_leave_button);
        // Negative cancels and keeps the meeting; positive leaves it and finishes the activity.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(service.isInMeeting());
        click(activity, R.id.meeting_leave_button);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertFalse(service.isInMeeting());

        activity = start("101", "Ann");
        click(activity, R.id.meeting_leave_button);
        // Neutral also finishes the activity. Opening number 101 again right after then finishes
        // at once and shows the join-failure toast.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
        assertTrue(start("101", "Ann").isFinishing());
        assertEquals("Couldn't join the meeting", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingNameIsAskedForAndCancelOrBlankGivesUp() {
        // With a null name the activity does not join and asks in a dialog. The typed name becomes
        // the user's name, and the title shows the number.
        MyMeetingActivity activity = start("102", null);
        assertFalse(service.isInMeeting());
        ((EditText) dialog().findViewById(R.id.meeting_name_input)).setText("Zed");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Zed", service.getMyUserName());
        assertEquals("102", ((TextView) activity.findViewById(R.id.meeting_title)).getText().toString());
        service.leaveCurrentMeeting(false);

        // An empty name also prompts. Cancelling, or confirming with the field left blank,
        // finishes the activity without joining.
        activity = start("102", "");
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        activity = start("102", "");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertFalse(service.isInMeeting());
    }

    @Test
    public void shareChatParticipantsAndMoreRunOnTheMeeting() {
        MyMeetingActivity activity = start("103", "Ann");
        // The share button toggles this user's share on and off. While another user shares, it
        // only shows a toast.
        click(activity, R.id.meeting_share_button);
        assertEquals("Ann", service.shareStatus().getValue().getUserName());
        click(activity, R.id.meeting_share_button);
        assertNull(service.shareStatus().getValue());
        service.startShare("Bob", false);
        click(activity, R.id.meeting_share_button);
        assertEquals("Someone else is sharing", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.meeting_chat_button);
        AlertDialog chat = dialog();
        // Send with an empty input leaves the chat dialog open. With text it sends and closes the
        // dialog, and the next chat dialog shows the history as "name: message".
        chat.findViewById(R.id.meeting_chat_send).performClick();
        assertTrue(chat.isShowing());
        ((EditText) chat.findViewById(R.id.meeting_chat_input)).setText("hi");
        chat.findViewById(R.id.meeting_chat_send).performClick();
        assertFalse(chat.isShowing());
        click(activity, R.id.meeting_chat_button);
        assertEquals("Ann: hi", ((TextView) dialog().findViewById(R.id.meeting_chat_history)).getText().toString());
        dialog().findViewById(R.id.meeting_chat_cancel).performClick();
        assertFalse(dialog().isShowing());

        click(activity, R.id.meeting_participants_button);
        // The participants dialog lists only the joined user.
        assertArrayEquals(new CharSequence[]{"Ann"}, shadowOf(dialog()).getItems());
        click(activity, R.id.meeting_more_button);
        AlertDialog basic = dialog();
        basic.findViewById(us.zoom.videomeetings.R.id.zm_basic_mode_ok).performClick();
        assertFalse(basic.isShowing());
        // A listener built with code 9 and clicked with a null view opens a new dialog, not the
        // basic-mode one closed just before.
        new MeetingViewClickListener(activity, 9).onClick(null);
        assertTrue(dialog().isShowing());
        assertTrue(dialog() != basic);
    }

    @Test
    public void cameraAndMicrophoneAreAskedForThenToggled() {
        MyMeetingActivity activity = start("104", "Ann");
        click(activity, R.id.meeting_video_button);
        // Without permissions, the video and audio clicks request them with codes 1010 and 1011
        // and leave both muted. Granting 1011 through onRequestPermissionsResult unmutes audio,
        // and the button then reads Mute.
        assertEquals(1010, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(service.isMyVideoMuted());
        click(activity, R.id.meeting_audio_button);
        assertEquals(1011, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(1011, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(service.isMyAudioMuted());
        assertEquals("Mute", ((Button) activity.findViewById(R.id.meeting_audio_button)).getText().toString());

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // With both permissions granted beforehand, the video click starts video at once.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(activity, R.id.meeting_video_button);
        assertFalse(service.isMyVideoMuted());
        assertEquals("Stop video", ((Button) activity.findViewById(R.id.meeting_video_button)).getText().toString());

        // A raw-data screen built without extras acts on the current meeting, and its audio click
        // mutes again. Once the meeting is left, building that screen finishes it at once.
        RawDataMeetingActivity raw = Robolectric.buildActivity(RawDataMeetingActivity.class).setup().get();
        raw.findViewById(R.id.meeting_audio_button).performClick();
        assertTrue(service.isMyAudioMuted());
        assertEquals("Unmute", ((Button) raw.findViewById(R.id.meeting_audio_button)).getText().toString());
        service.leaveCurrentMeeting(false);
        assertTrue(Robolectric.buildActivity(RawDataMeetingActivity.class).setup().get().isFinishing());
    }

    @Test
    public void switchCameraListsTheCamerasBelowItsControl() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        ((ShadowCameraManager) Shadow.extract(cameras)).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        MyMeetingActivity activity = start("105", "Ann");
        click(activity, R.id.meeting_switch_camera);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView item = (TextView) ((ViewGroup) popup.getContentView()).getChildAt(0);
        assertEquals("Camera 1", item.getText().toString());
        // Picking the entry sets the service's camera id and closes the popup.
        item.performClick();
        assertEquals("1", service.getCameraId());
        assertFalse(popup.isShowing());

        // onBOInfoUpdated is called once in the meeting and once after leaving; the test requires
        // only that neither call throws.
        MeetingActivityCallbacks callbacks = new MeetingActivityCallbacks(1, activity);
        callbacks.onBOInfoUpdated("room");
        service.leaveCurrentMeeting(false);
        callbacks.onBOInfoUpdated("room");
    }

    @Test
    public void shareViewFollowsTheShareTypeAndItsLabelHidesAfterFiveSeconds() {
        MyMeetingActivity activity = start("106", "Ann");
        service.startShare("Bob", false);
        idle();
        Fragment shown = shownShare(activity);
        assertTrue(shown instanceof NormalShareContentFragment);
        // A plain share shows a NormalShareContentFragment whose root text names the sharer.
        assertEquals("Bob's screen", ((TextView) shown.getView()).getText().toString());

        service.stopShare();
        service.startShare("Cy", true);
        idle();
        shown = shownShare(activity);
        assertTrue(shown instanceof PresentModeFragment);
        assertEquals("Cy is sharing", infoLabel(shown).getText().toString());
        // Five seconds of looper time hides the present-mode label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, infoLabel(shown).getVisibility());

        service.stopShare();
        idle();
        // Stopping the share keeps the same present-mode fragment and switches its label to the
        // waiting text.
        assertTrue(shownShare(activity) == shown);
        assertEquals("Waiting for someone to share", infoLabel(shown).getText().toString());
        service.startShare("Dee", true);
        idle();
        ShareInfoLabelViewModel viewModel = ShareInfoLabelViewModel.Companion.from(shown);
        assertEquals("Dee is sharing", infoLabel(shown).getText().toString());
        // An Update intent with true hides the label; with false the label shows the sharer's name
        // again.
        viewModel.sendIntent(new ShareUserIntent.Update(true));
        idle();
        assertEquals(View.GONE, infoLabel(shown).getVisibility());
        viewModel.sendIntent(new ShareUserIntent.Update(false));
        idle();
        assertEquals("Dee is sharing", infoLabel(shown).getText().toString());
    }

    @Test
    public void invalidInfoLabelBuildsNoPanelAndRunsNoDelegate() {
        // Array elements let the lambdas record whether each delegate block ran.
        boolean[] ran = {false, false};
        // A wrapper built with true yields no panel view and never runs its block.
        ShareInfoLabelWrapper invalid = new ShareInfoLabelWrapper(true, () -> null);
        assertNull(invalid.createPanelView(RuntimeEnvironment.getApplication()));
        invalid.withConfCommandDelegate(d -> {
            ran[0] = true;
            return Unit.INSTANCE;
        });
        // Built with false, the wrapper runs the block with a delegate whose status listener
        // points back to that same wrapper.
        ShareInfoLabelWrapper valid = new ShareInfoLabelWrapper(false, () -> null);
        valid.withConfCommandDelegate(d -> {
            ran[1] = d.getStatusChangedListener().getWrapper() == valid;
            return Unit.INSTANCE;
        });
        assertFalse(ran[0]);
        assertTrue(ran[1]);
    }

    @Test
    public void videoViewTapTogglesTheToolbarWhichAutoHidesAndReturnsOnRefresh() {
        ActivityController<MyMeetingActivity> controller = open("107", "Ann");
        MyMeetingActivity activity = controller.get();
        View bar = activity.findViewById(R.id.zm_meeting_toolbar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The toolbar shows on join and hides after five seconds. Each tap on the video view then
        // toggles it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, bar.getVisibility());
        click(activity, R.id.meeting_video_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        click(activity, R.id.meeting_video_view);
        assertEquals(View.GONE, bar.getVisibility());
        // Pausing and resuming through the controller shows the toolbar again.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
