package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.R;

import us.zoom.sdk.InMeetingService;

/** The raw-data view of the running meeting (no frames arrive here): its audio control. Closes outside a meeting. */
public class RawDataMeetingActivity extends FragmentActivity {
    private Button audioButton;
    private MeetingActivityCallbacks callbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!InMeetingService.getInstance().isInMeeting()) {
            finish();
            return;
        }
        callbacks = new MeetingActivityCallbacks(0, this);
        audioButton = new Button(this);
        audioButton.setId(R.id.meeting_audio_button);
        audioButton.setOnClickListener(v -> {
            if (callbacks.checkAudioPermission()) toggleAudio();
        });
        setContentView(audioButton);
        updateAudioButton();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            toggleAudio();
        }
    }

    private void toggleAudio() {
        InMeetingService service = InMeetingService.getInstance();
        service.muteMyAudio(!service.isMyAudioMuted());
        callbacks.refreshAudioButton();
    }

    public void updateAudioButton() {
        audioButton.setText(InMeetingService.getInstance().isMyAudioMuted() ? R.string.meeting_unmute : R.string.meeting_mute);
    }
}
