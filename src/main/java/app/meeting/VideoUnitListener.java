package app.meeting;

/** What a meeting video list reports to: the meeting screen's callbacks (which carry the activity). */
public interface VideoUnitListener {
}
