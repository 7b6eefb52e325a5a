package us.zoom.business.notification;

/** Kinds of SDK notification; each name is also its notification channel. */
public enum NotificationType {
    MEETING_CALL_NOTIFICATION
}
