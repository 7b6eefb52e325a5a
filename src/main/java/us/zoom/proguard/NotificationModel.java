/*
 * Holds notification data: Content is a mutable holder of title, text and payload that callers
 * fill in before passing it to the notification builder.
 */
package us.zoom.proguard;

/** Notification data. */
public final class NotificationModel {
    private NotificationModel() {
    }

    /** Title, text and app payload of one notification. */
    public static class Content {
        private String title;
        private String content;
        private String payload;

        public Content(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /** Adds a line below the text. */
        public void appendContent(String text) {
            // Null or empty text is replaced outright, so no leading newline appears; otherwise
            // "Joined" then "Left" gives "Joined\nLeft".
            content = content == null || content.isEmpty() ? text : content + "\n" + text;
        }

        /**
         * Payload starts null and only this setter fills it.
         */
        public void setPayload(String payload) {
            this.payload = payload;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPayload() {
            return payload;
        }
    }
}
