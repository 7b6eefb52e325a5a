/*
 * Checks that AudioRecorder records from the microphone as AMR narrowband into a 3GP file at the
 * given path. It also checks that stopRecording releases the MediaRecorder, drops it and clears
 * the recording flag. ShadowMediaRecorder exposes the source, format, encoder, path and state the
 * recorder was given.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    @Test
    public void recordsMicrophoneAmrToTheFileAndStopsItAfterASecond() {
        AudioRecorder audio = new AudioRecorder(RuntimeEnvironment.getApplication());
        audio.startRecording("/tmp/voice.3gp");
        MediaRecorder recorder = audio.getRecorder();
        ShadowMediaRecorder shadow = shadowOf(recorder);

        assertTrue(audio.getRecording());
        assertEquals(MediaRecorder.AudioSource.MIC, shadow.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.THREE_GPP, shadow.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AMR_NB, shadow.getAudioEncoder());
        assertEquals("/tmp/voice.3gp", shadow.getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());

        // The start time is moved two seconds back, so stopRecording sees a recording longer than
        // a second and stops it.
        audio.setStartTime(audio.getStartTime() - 2000);
        audio.stopRecording();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
        assertFalse(audio.getRecording());
        assertNull(audio.getRecorder());
    }
}
