package video;

/**
 * The meeting screen's callbacks as a video unit listener: the same type as app.meeting's, which the
 * video list's click dispatcher casts back to MeetingActivityCallbacks.
 */
public interface VideoUnitListener extends app.meeting.VideoUnitListener {
}
