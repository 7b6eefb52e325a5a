package us.zoom.proguard;

import java.util.HashMap;
import java.util.Map;

/** The chat reminders that have fired and not yet been opened, by session. */
public final class ChatReminderStore {
    public static final ChatReminderStore INSTANCE = new ChatReminderStore();

    private final Map<String, Long> pending = new HashMap<>();

    private ChatReminderStore() {
    }

    public synchronized void recordPending(String sessionId, long messageSendAt) {
        pending.put(sessionId, messageSendAt);
    }
}
