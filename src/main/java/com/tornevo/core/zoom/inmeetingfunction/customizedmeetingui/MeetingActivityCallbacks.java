/*
 * Adapts one FragmentActivity to several meeting UI listener interfaces, so views can ask for
 * permissions, refresh the audio button, place the camera popup and react to BO info updates
 * without knowing the activity type. The caseIndex picks the cast only in the methods that branch
 * on it. Camera checks, the switch-camera popup and BO handling always cast to MyMeetingActivity,
 * so they need an instance built around that activity.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;


import us.zoom.sdk.IBOData;
import us.zoom.sdk.IBODataEvent;

/**
 * Callbacks bound to a meeting activity; caseIndex 1 means MyMeetingActivity,
 * other values RawDataMeetingActivity where both are supported.
 */
public final class MeetingActivityCallbacks implements camera.CameraPermissionChecker, audio.AudioButtonListener, microphone.MicrophonePermissionChecker, video.VideoUnitListener, com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view.SwitchCameraPopupHost, IBODataEvent {
    public final int caseIndex;
    public final FragmentActivity activity;

    public MeetingActivityCallbacks(int i10, FragmentActivity fragmentActivity) {
        this.caseIndex = i10;
        this.activity = fragmentActivity;
    }

    @Override
    public boolean checkCameraPermission() {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is granted. Otherwise the
        // request runs asynchronously and its result comes back to the activity's
        // onRequestPermissionsResult with code 1010, so false here means not granted yet rather
        // than refused.
        MyMeetingActivity activity = (MyMeetingActivity) this.activity;
        if (activity.checkSelfPermission("android.permission.CAMERA") != 0) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1010);
            return false;
        }
        return true;
    }

    @Override
    public void refreshAudioButton() {
        switch (this.caseIndex) {
            case 1:
                MyMeetingActivity.getMeetingOptionBar((MyMeetingActivity) this.activity).updateAudioButton();
                return;
            default:
                ((RawDataMeetingActivity) this.activity).updateAudioButton();
                return;
        }
    }

    @Override
    public boolean checkAudioPermission() {
        // Both branches run the same check with request code 1011; only the cast differs.
        switch (this.caseIndex) {
            case 1:
                {
                    MyMeetingActivity activity = (MyMeetingActivity) this.activity;
                    boolean granted;
                    if (activity.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, 1011);
                        granted = false;
                    } else {
                        granted = true;
                    }
                    return granted;
                }
            default:
                {
                    RawDataMeetingActivity activity = (RawDataMeetingActivity) this.activity;
                    boolean granted;
                    if (activity.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, 1011);
                        granted = false;
                    } else {
                        granted = true;
                    }
                    return granted;
                }
        }
    }

    @Override
    public void showSwitchCameraPopup(PopupWindow popupWindow) {
        // Shows the popup anchored under the option bar's switch-camera view, shifted 0 px
        // horizontally and 20 px down.
        popupWindow.showAsDropDown(MyMeetingActivity.getMeetingOptionBar((MyMeetingActivity) this.activity).getSwitchCameraView(), 0, 20);
    }

    @Override
    public void onBOInfoUpdated(String str) {
        // The helper may be null, in which case the update is ignored; otherwise the meeting with
        // the given id is looked up.
        IBOData boDataHelper = MyMeetingActivity.getInMeetingService((MyMeetingActivity) this.activity).getInMeetingBOController().getBODataHelper();
        if (boDataHelper != null) {
            boDataHelper.getBOMeetingByID(str);
        }
    }

    /**
     * Nothing is done for list or unassigned-user updates; both callbacks are empty.
     */
    @Override
    public void onBOListInfoUpdated() {
    }

    @Override
    public void onUnAssignedUserUpdated() {
    }
}
