// Stand-in: the meeting SDK's deep-link manager (the chat service is not rebuilt): it keeps the links it is asked to open.
package us.zoom.zmsg.ptapp.mgr;

import java.util.ArrayList;
import java.util.List;

/** Opens chat deep links. */
public class DeepLinkV2Manager {
    public final List<String[]> opened = new ArrayList<>();

    public static void c(DeepLinkV2Manager manager, String sessionId, String messageId, String link) {
        manager.opened.add(new String[] {sessionId, messageId, link});
    }
}
