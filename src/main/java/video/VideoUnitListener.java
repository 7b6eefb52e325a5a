package video;

/** The meeting screen a video unit list reports to (its implementer carries the activity). */
public interface VideoUnitListener {
}
