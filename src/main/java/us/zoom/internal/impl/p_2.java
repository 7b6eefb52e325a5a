// The meeting SDK's SIP-call event listener: remembers deleted messages.
package us.zoom.internal.impl;

import java.util.HashMap;
import java.util.Map;
import us.zoom.sdk.ChatMessageDeleteType;

/** SIP-call events. */
public class p_2 {
    public final Map<String, ChatMessageDeleteType> deleted = new HashMap<>();

    public static void a(p_2 listener, String messageKey, ChatMessageDeleteType type) {
        listener.deleted.put(messageKey, type);
    }
}
