package us.zoom.proguard;

/** Records client events (by number) in the log. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(int event, String detail) {
        ZmLog.i("EventTracker", event + " " + detail);
    }
}
