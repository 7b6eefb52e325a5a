package us.zoom.proguard;

/** Intent actions of the SDK's activities. */
public final class IntentActions {
    public static final String MEETING_CALL = "com.belrozo.videobox.action.MEETING_CALL";

    private IntentActions() {
    }
}
