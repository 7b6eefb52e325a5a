// Stand-in: the meeting SDK's interceptor-chain callback (shrunk name).
package us.zoom.proguard;

import us.zoom.bridge.core.Fiche;

/** Told when the chain let the request through (a) or stopped it (b). */
public interface lv0 {
    void a(Fiche fiche);

    void b(Throwable error);
}
