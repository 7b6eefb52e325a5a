/*
 * Builds, in code, a vertical screen for the current meeting: a label with a user's name, an audio
 * toggle button and a list with one row per attendee. Audio toggles only after the permission
 * check passes, either at once or later through a granted permission result. The button's label
 * always follows the current mute state.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.rawdata.VideoListAdapter;

import us.zoom.sdk.Attendee;
import us.zoom.sdk.InMeetingService;

/**
 * The raw-data view of the running meeting (no frames arrive here): the active user's name, the audio control and a
 * video per user (a tap makes that user the active one). Closes outside a meeting.
 */
public class RawDataMeetingActivity extends FragmentActivity {
    private Button audioButton;
    private MeetingActivityCallbacks callbacks;
    public final VideoListAdapter videos = new VideoListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside a meeting, the activity ends before any field or view is set, and the return
        // keeps the rest of onCreate from running.
        if (!InMeetingService.getInstance().isInMeeting()) {
            finish();
            return;
        }
        callbacks = new MeetingActivityCallbacks(0, this);
        audioButton = new Button(this);
        audioButton.setId(R.id.meeting_audio_button);
        audioButton.setOnClickListener(v -> {
            // When the check fails, nothing toggles here. onRequestPermissionsResult toggles
            // later, but only for request code 1011 with a granted first result.
            if (callbacks.checkAudioPermission()) toggleAudio();
        });
        InMeetingService service = InMeetingService.getInstance();
        TextView activeUser = new TextView(this);
        activeUser.setText(service.getMyUserName());
        // Every attendee id is added before the adapter is attached, so the first layout binds one
        // row per attendee.
        for (Attendee attendee : service.getAttendees()) {
            videos.userIds.add(attendee.getId());
        }
        // The local user starts as the active one, so that user's row binds as selected, matching
        // the label's initial name.
        videos.activeUserId = service.getMyUserId();
        // A tap only renames the label with getUserName for the tapped id.
        videos.tapListener = id -> activeUser.setText(service.getUserName(id));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(videos);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(activeUser);
        screen.addView(audioButton);
        screen.addView(list);
        setContentView(screen);
        // Sets the first label, because the button has no text until now.
        updateAudioButton();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. An empty array, as with a cancelled request,
        // leaves audio unchanged.
        if (requestCode == 1011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            toggleAudio();
        }
    }

    private void toggleAudio() {
        InMeetingService service = InMeetingService.getInstance();
        // Flips the current state; for example, isMyAudioMuted true leads to muteMyAudio(false).
        service.muteMyAudio(!service.isMyAudioMuted());
        callbacks.refreshAudioButton();
    }

    public void updateAudioButton() {
        // The label names the action a tap would take, so a muted user sees the unmute string.
        audioButton.setText(InMeetingService.getInstance().isMyAudioMuted() ? R.string.meeting_unmute : R.string.meeting_mute);
    }
}
