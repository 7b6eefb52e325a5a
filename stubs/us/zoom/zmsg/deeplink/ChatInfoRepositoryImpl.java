// Stand-in: the meeting SDK's chat-info repository (the chat service is not rebuilt): it answers a session's info from what it holds.
package us.zoom.zmsg.deeplink;

import java.lang.ref.WeakReference;
import us.zoom.proguard.y9_2;

/** Looks up chat sessions. */
public class ChatInfoRepositoryImpl {
    /** Gives the session id to the callback with the still-living owner. */
    public static void b(ChatInfoRepositoryImpl repository, String sessionId, WeakReference<?> owner, y9_2 callback) {
        callback.a(sessionId, owner.get());
    }
}
