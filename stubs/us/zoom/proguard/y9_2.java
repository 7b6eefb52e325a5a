// Stand-in: the meeting SDK's chat-info callback (shrunk name).
package us.zoom.proguard;

/** Told a chat session's info. */
public interface y9_2 {
    void a(String sessionId, Object owner);
}
