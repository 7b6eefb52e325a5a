package us.zoom.proguard;

/** The message a chat notification leads to: its session and send time. */
public class NotificationTarget {
    private final String sessionId;
    private final long sendAt;

    public NotificationTarget(String sessionId, long sendAt) {
        this.sessionId = sessionId;
        this.sendAt = sendAt;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getSendAt() {
        return sendAt;
    }
}
