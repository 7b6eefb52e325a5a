// Stand-in: the meeting SDK's draft-message manager (the chat service is not rebuilt): drafts are kept in memory.
package us.zoom.zmsg.ptapp.mgr;

import java.util.HashMap;
import java.util.Map;

/** Keeps unsent drafts per session and thread. */
public class DraftMessageMgr {
    public final Map<String, String> drafts = new HashMap<>();

    public static void d(DraftMessageMgr manager, String sessionId, String threadId, String draft) {
        manager.drafts.put(sessionId + "/" + threadId, draft);
    }
}
