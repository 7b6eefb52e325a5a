/*
 * Wraps a bar view built elsewhere. The constructor looks up the audio, video and switch-camera
 * controls by id once, and the update methods later relabel the buttons from the SDK's current
 * mute states.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view;

import android.view.View;
import android.widget.Button;

import com.tornevo.core.R;

import us.zoom.sdk.InMeetingService;

/** The meeting screen's control bar: its audio and video buttons show the meeting's state. */
public class MeetingOptionBar {
    private final Button audioButton;
    private final Button videoButton;
    private final View switchCameraView;

    public MeetingOptionBar(View bar) {
        // The bar passed in must contain all three ids, since the update methods use these fields
        // without checking.
        audioButton = bar.findViewById(R.id.meeting_audio_button);
        videoButton = bar.findViewById(R.id.meeting_video_button);
        switchCameraView = bar.findViewById(R.id.meeting_switch_camera);
    }

    public void updateAudioButton() {
        audioButton.setText(InMeetingService.getInstance().isMyAudioMuted() ? R.string.meeting_unmute : R.string.meeting_mute);
    }

    public void updateVideoButton() {
        // Muted video shows the start-video string, and live video shows the stop-video string.
        videoButton.setText(InMeetingService.getInstance().isMyVideoMuted() ? R.string.meeting_start_video : R.string.meeting_stop_video);
    }

    public View getSwitchCameraView() {
        return switchCameraView;
    }
}
