package microphone;

/** Checks, and asks for, the microphone permission before audio is used. */
public interface MicrophonePermissionChecker {
    boolean checkAudioPermission();
}
