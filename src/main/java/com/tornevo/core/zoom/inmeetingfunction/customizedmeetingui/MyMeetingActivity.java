/*
 * The screen's controls are wired in onCreate, while the rest of the meeting UI is built only once
 * onMeetingStatusChanged reports the meeting joined: the share viewer, the Compose pages and tip,
 * the attendee tiles and the live poll. Audio and video toggles run only after a permission check,
 * or later from onRequestPermissionsResult with request code 1011 for audio and 1010 for video.
 * Picture-in-picture opens in onUserLeaveHint and closes in onResume, with pipWindow marking
 * whether one is open. Click and dialog handlers are static methods that take the activity, dialog
 * or handler as a parameter, and the static getters expose the activity's state to helpers that
 * hold only the activity.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.click.LivePollManager;
import app.dispatch.ViewClickDispatcher;
import app.meeting.MeetingViewController;
import app.ui.binding.PollSectionBinding;
import app.ui.binding.RecyclerOnlyBinding;

import com.belrozo.videobox.conference.ui.fragment.selector.ShareViewerSelectorFragment;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view.MeetingOptionBar;
import com.zoom.pip.ui.PipWindow;

import us.zoom.component.businessline.meeting.business.controller.ZmMeetingTipPageController;
import us.zoom.component.businessline.meeting.business.controller.root.ZmMeetingRootPageController;
import us.zoom.component.businessline.meeting.business.page.ZmMeetingTipPage;
import us.zoom.component.businessline.meeting.business.page.root.ZmMeetingRootPage;
import us.zoom.meeting.toolbar.controller.ToolbarVisibilityController;
import us.zoom.proguard.ComposeHost;
import us.zoom.proguard.ToolbarIntent;
import us.zoom.sdk.Attendee;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.ShareStatus;
import us.zoom.zapp.misc.BasicModeUIMgr;

/**
 * The in-meeting screen: joins the meeting its intent names (extras meeting_number, display_name)
 * and runs the controls, dialogs and share view on the meeting service. Leaving the screen leaves
 * the meeting.
 */
public class MyMeetingActivity extends FragmentActivity implements MeetingServiceListener {
    /**
     * Besides the join, the meeting number titles the screen, keys the live poll and seeds the
     * picture-in-picture state.
     */
    public static final String EXTRA_MEETING_NUMBER = "meeting_number";
    public static final String EXTRA_DISPLAY_NAME = "display_name";

    // The video layout shown (6 and 7 keep their units when an attendee is pinned) and its video units
    public int layoutType;
    /**
     * Made with the activity, so it exists before the join; the static getters below hand it and
     * layoutType to helpers that hold only the activity.
     */
    public final us.zoom.sdk.MobileRTCVideoViewManager videoViewManager = new us.zoom.sdk.MobileRTCVideoViewManager();

    public static int getLayoutType(MyMeetingActivity activity) {
        return activity.layoutType;
    }

    public static us.zoom.sdk.MobileRTCVideoViewManager getVideoViewManager(MyMeetingActivity activity) {
        return activity.videoViewManager;
    }

    private MeetingOptionBar optionBar;
    /**
     * Handles the permission checks, the camera popup, the audio button refresh, the attendee
     * tiles' controller and the meeting service events registered on join.
     */
    private MeetingActivityCallbacks callbacks;
    private ToolbarVisibilityController toolbar;
    /** The class's live poll, from the meeting's join on. */
    public LivePollManager pollManager;
    /** The attendee tiles, from the join on. */
    public MeetingViewController attendees;
    /**
     * A single controller: the tip page built on join and showStatusTip both use it, so tips shown
     * before or after the join reach the same page.
     */
    private final ZmMeetingTipPageController tip = new ZmMeetingTipPageController();
    /** The picture-in-picture window while the user is away from the screen in a meeting. */
    public PipWindow pipWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_my_meeting);
        callbacks = new MeetingActivityCallbacks(1, this);
        optionBar = new MeetingOptionBar(findViewById(R.id.zm_meeting_toolbar));
        toolbar = new ToolbarVisibilityController(this);
        findViewById(R.id.meeting_leave_button).setOnClickListener(new MeetingViewClickListener(this, 0));
        findViewById(R.id.meeting_video_view).setOnClickListener(new MeetingViewClickListener(this, 1));
        findViewById(R.id.meeting_share_button).setOnClickListener(new MeetingViewClickListener(this, 2));
        findViewById(R.id.meeting_chat_button).setOnClickListener(new MeetingViewClickListener(this, 3));
        findViewById(R.id.meeting_participants_button).setOnClickListener(new MeetingViewClickListener(this, 4));
        findViewById(R.id.meeting_more_button).setOnClickListener(new MeetingViewClickListener(this, 5));
        // When the audio permission check fails nothing toggles here; a request granted with code
        // 1011 toggles later.
        findViewById(R.id.meeting_audio_button).setOnClickListener(v -> {
            if (callbacks.checkAudioPermission()) toggleAudio();
        });
        findViewById(R.id.meeting_video_button).setOnClickListener(v -> {
            if (callbacks.checkCameraPermission()) toggleVideo();
        });
        // The popup is built again on each tap, so its camera list is read from the device at that
        // moment.
        findViewById(R.id.meeting_switch_camera).setOnClickListener(v -> callbacks.showSwitchCameraPopup(cameraPopup()));
        // Videos is not the user leaving the screen: no picture-in-picture for it.
        findViewById(R.id.meeting_videos_button).setOnClickListener(v -> startActivity(new Intent(this, RawDataMeetingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)));
        // savedInstanceState is null only on a first creation, so a recreated screen does not join
        // a second time. A failed join finishes the screen, and onDestroy then asks the service to
        // leave, since the activity is finishing.
        if (savedInstanceState == null && !getInMeetingService(this).joinMeeting(
                getIntent().getStringExtra(EXTRA_MEETING_NUMBER), getIntent().getStringExtra(EXTRA_DISPLAY_NAME), this)) {
            Toast.makeText(this, R.string.meeting_join_failed, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /** Back on the screen (from Videos, whose audio control may have changed the mute): the toolbar, audio button and tip show the meeting again. */
    @Override
    protected void onResume() {
        super.onResume();
        toolbar.refresh();
        optionBar.updateAudioButton();
        showStatusTip();
        // Clearing the field lets onUserLeaveHint open a new window the next time the user leaves.
        if (pipWindow != null) {
            pipWindow.close();
            pipWindow = null;
        }
    }

    /**
     * Leaving the screen while in the meeting opens its picture-in-picture window (the toolbar hides) and puts the screen in
     * picture-in-picture mode, where the window's floating view shows; coming back closes it.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Opens a window only while in a meeting and only when none is open yet.
        if (getInMeetingService(this).isInMeeting() && pipWindow == null) {
            pipWindow = new PipWindow(this);
            pipWindow.open();
            // The window's state carries the meeting number.
            pipWindow.getStateHolder().getStateFlow().setValue(getIntent().getStringExtra(EXTRA_MEETING_NUMBER));
            pipWindow.showFloating(true);
            toolbar.hideNow();
            // enterPictureInPictureMode exists only from API 24 (N); older devices get the
            // floating window alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) enterPictureInPictureMode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false for a configuration change such as a rotation, so only a real close
        // leaves the meeting; false leaves without ending it for everyone.
        if (isFinishing()) {
            getInMeetingService(this).leaveCurrentMeeting(false);
        }
    }

    @Override
    public void onMeetingNeedDisplayName(InMeetingEventHandler handler) {
        // The id lets onHandlerDialogConfirm find the field through the dialog; the dialog cannot
        // be cancelled, so one of its two buttons always answers the handler.
        EditText input = new EditText(this);
        input.setId(R.id.meeting_name_input);
        new AlertDialog.Builder(this).setTitle(R.string.meeting_name_prompt).setView(input).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new InMeetingDialogClickListener(handler, 0))
                .setNegativeButton(android.R.string.cancel, new InMeetingDialogClickListener(handler, 1))
                .show();
    }

    @Override
    public void onMeetingStatusChanged(boolean inMeeting) {
        // Every way out of the meeting (leave, end for all, a lost meeting) ends up here and
        // closes the screen.
        if (!inMeeting) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.meeting_title)).setText(getIntent().getStringExtra(EXTRA_MEETING_NUMBER));
        // replace keeps at most one share viewer in the container, and commitNow attaches it at
        // once rather than later.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.meeting_share_container, ShareViewerSelectorFragment.Companion.newInstance()).commitNow();
        optionBar.updateAudioButton();
        optionBar.updateVideoButton();
        toolbar.onJoined();
        ComposeHost pages = new ComposeHost(this, findViewById(R.id.meeting_pages));
        pages.setContent(new ZmMeetingRootPage(new ZmMeetingRootPageController(), pages, null));
        ComposeHost tipHost = new ComposeHost(this, findViewById(R.id.meeting_tip));
        tipHost.setContent(new ZmMeetingTipPage(tip, tipHost, null));
        showStatusTip();
        // attendees must exist before onAttendeesChanged, which fills its userIds.
        attendees = new MeetingViewController(callbacks);
        attendees.activeUserId = getInMeetingService(this).getMyUserId();
        onAttendeesChanged();
        // Registers the callbacks for the meeting's breakout-room events.
        getInMeetingService(this).getInMeetingBOController().addEvent(callbacks);
        View poll = findViewById(R.id.meeting_poll);
        // A FirebaseViewModel from ViewModelProvider belongs to this activity and outlives
        // configuration changes; the meeting number is the poll's class key.
        pollManager = new LivePollManager(this, getIntent().getStringExtra(EXTRA_MEETING_NUMBER), new ViewModelProvider(this).get(FirebaseViewModel.class),
                new PollSectionBinding(poll, poll.findViewById(R.id.poll_question), poll.findViewById(R.id.poll_arrow), poll.findViewById(R.id.poll_options)),
                null, RecyclerOnlyBinding.inflate(getLayoutInflater()), findViewById(R.id.meeting_leaderboard), null);
    }

    /** A tile per attendee, tagged with the attendee's id: a tap pins that attendee's video (ViewClickDispatcher kind 1). */
    @Override
    public void onAttendeesChanged() {
        LinearLayout tiles = findViewById(R.id.meeting_attendees);
        // Tiles and userIds are rebuilt from scratch each time, so both follow getAttendees in the
        // same order.
        tiles.removeAllViews();
        attendees.userIds.clear();
        for (Attendee attendee : getInMeetingService(this).getAttendees()) {
            TextView tile = new TextView(this);
            tile.setText(attendee.getName());
            tile.setTextColor(0xFFFFFFFF);
            tile.setPadding(24, 16, 24, 16);
            // The tag carries the attendee's id to the tile's click dispatcher.
            tile.setTag(attendee.getId());
            tile.setOnClickListener(new ViewClickDispatcher(attendees, 1));
            attendees.userIds.add(attendee.getId());
            tiles.addView(tile);
        }
    }

    /** The meeting's status tip: that this user is muted. */
    private void showStatusTip() {
        // Passes the muted text's resource id while muted, and null otherwise.
        tip.showTip(getInMeetingService(this).isMyAudioMuted() ? Integer.valueOf(R.string.meeting_muted) : null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result (a request that was interrupted) or a denial changes nothing.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // 1010 is the camera request, which toggles video; 1011 is the microphone request, which
        // toggles audio.
        if (requestCode == 1010) {
            toggleVideo();
        } else if (requestCode == 1011) {
            toggleAudio();
        }
    }

    private void toggleAudio() {
        InMeetingService service = getInMeetingService(this);
        // Flips the current state: muted becomes unmuted and the reverse.
        service.muteMyAudio(!service.isMyAudioMuted());
        // The audio button is refreshed through callbacks and the status tip is updated, while
        // toggleVideo refreshes its button on the option bar.
        callbacks.refreshAudioButton();
        showStatusTip();
    }

    private void toggleVideo() {
        InMeetingService service = getInMeetingService(this);
        service.muteMyVideo(!service.isMyVideoMuted());
        optionBar.updateVideoButton();
    }

    /** A list of the device's cameras; choosing one switches to it. */
    private PopupWindow cameraPopup() {
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        try {
            // If the camera list cannot be read, the toast shows and the popup is still returned,
            // with no items.
            for (String id : ((CameraManager) getSystemService(Context.CAMERA_SERVICE)).getCameraIdList()) {
                TextView item = new TextView(this);
                // Each item is labelled with the camera's id string.
                item.setText(getString(R.string.meeting_camera, id));
                item.setOnClickListener(v -> {
                    getInMeetingService(this).switchToCamera(id);
                    popup.dismiss();
                });
                list.addView(item);
            }
        } catch (CameraAccessException e) {
            Toast.makeText(this, R.string.meeting_camera_unavailable, Toast.LENGTH_SHORT).show();
        }
        return popup;
    }

    public static void onLeaveButtonClick(MyMeetingActivity activity, View view) {
        // Three choices: the positive button leaves, the negative cancels, and the neutral ends
        // the meeting for everyone.
        new AlertDialog.Builder(activity).setMessage(R.string.meeting_leave_confirm)
                .setPositiveButton(R.string.meeting_leave, new MeetingDialogClickListener(activity, 0))
                .setNegativeButton(android.R.string.cancel, new MeetingDialogClickListener(activity, 1))
                .setNeutralButton(R.string.meeting_end_for_all, new MeetingDialogClickListener(activity, 2))
                .show();
    }

    public static void onVideoViewClick(MyMeetingActivity activity, View view) {
        activity.toolbar.onVideoViewClick();
    }

    /** Starts this user's share, or stops it when it runs. */
    public static void onShareViewClick(MyMeetingActivity activity, View view) {
        InMeetingService service = getInMeetingService(activity);
        ShareStatus share = service.shareStatus().getValue();
        // The share counts as this user's when the sharer's name equals this user's name;
        // otherwise a share is started.
        if (share != null && share.getUserName().equals(service.getMyUserName())) {
            service.stopShare();
        } else if (!service.startShare(service.getMyUserName(), false)) {
            Toast.makeText(activity, R.string.meeting_share_busy, Toast.LENGTH_SHORT).show();
        }
    }

    public static void onChatButtonClick(MyMeetingActivity activity, View view) {
        View content = LayoutInflater.from(activity).inflate(R.layout.meeting_chat_dialog, null);
        ((TextView) content.findViewById(R.id.meeting_chat_history))
                .setText(String.join("\n", getInMeetingService(activity).getChatMessages()));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        content.findViewById(R.id.meeting_chat_send).setOnClickListener(new AlertDialogButtonClickListener(dialog, 0));
        content.findViewById(R.id.meeting_chat_cancel).setOnClickListener(new AlertDialogButtonClickListener(dialog, 1));
        dialog.show();
        // Tells the toolbar that a dialog is now open.
        activity.toolbar.onEvent(ToolbarIntent.Dialog.INSTANCE);
    }

    public static void onParticipantsButtonClick(MyMeetingActivity activity, View view) {
        // With a null listener, tapping a name does nothing.
        new AlertDialog.Builder(activity).setTitle(R.string.meeting_participants)
                .setItems(getInMeetingService(activity).getParticipantNames().toArray(new String[0]), null).show();
    }

    public static void onMoreButtonClick(MyMeetingActivity activity, View view) {
        BasicModeUIMgr.show(activity);
    }

    /** Leave: leaves the meeting, which closes the screen. */
    public static void handleDialogConfirm(MyMeetingActivity activity, DialogInterface dialog, int which) {
        // false only leaves, while handleDialogNeutral passes true to end the meeting.
        getInMeetingService(activity).leaveCurrentMeeting(false);
    }

    public static void handleDialogCancel(MyMeetingActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** End for all: ends the meeting. */
    public static void handleDialogNeutral(MyMeetingActivity activity, DialogInterface dialog, int which) {
        getInMeetingService(activity).leaveCurrentMeeting(true);
    }

    /** Joins under the name typed in; a blank name gives up the join. */
    public static void onHandlerDialogConfirm(InMeetingEventHandler handler, DialogInterface dialog, int which) {
        EditText input = ((AlertDialog) dialog).findViewById(R.id.meeting_name_input);
        // The name is trimmed first, so a name of spaces only is sent as an empty string.
        if (!handler.submitDisplayName(input.getText().toString().trim())) {
            handler.cancel();
        }
    }

    public static void onHandlerDialogCancel(InMeetingEventHandler handler, DialogInterface dialog, int which) {
        handler.cancel();
    }

    /** Chat send: sends the typed message and closes; blank text keeps the dialog open. */
    public static void onAlertDialogConfirmClick(AlertDialog dialog, View view) {
        EditText input = dialog.findViewById(R.id.meeting_chat_input);
        if (InMeetingService.getInstance().sendChatMessage(input.getText().toString())) {
            dialog.dismiss();
        }
    }

    public static void onAlertDialogCancelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static MeetingOptionBar getMeetingOptionBar(MyMeetingActivity activity) {
        return activity.optionBar;
    }

    /**
     * Returns the one shared service instance whatever activity is passed.
     */
    public static InMeetingService getInMeetingService(MyMeetingActivity activity) {
        return InMeetingService.getInstance();
    }
}
