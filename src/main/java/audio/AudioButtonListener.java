package audio;

/** Told when the meeting's audio state changed, so the audio button shows it. */
public interface AudioButtonListener {
    void refreshAudioButton();
}
