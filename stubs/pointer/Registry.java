// Stand-in: the invented name of a pointer hit-path tree's root (a node parent).
package pointer;

import input.Request;
import layout.Session;
import routing.Route;

/** The root of the hit-path tree. */
public class Registry {
    public final int kind;
    public final EntryVector children = new EntryVector();

    public Registry(int kind) {
        this.kind = kind;
    }

    /** Works out, for each node, which changed pointers it holds; true when any node holds one. */
    public boolean buildCache(Route route, Session session, Request request, boolean responseOnly) {
        boolean any = false;
        for (int i = 0; i < children.size; i++) {
            any |= ((RegistryEntry) children.content[i]).buildCache(route, session, request, responseOnly);
        }
        return any;
    }

    /** Forgets what buildCache worked out. */
    public void cleanUpHits(Request request) {
        for (int i = 0; i < children.size; i++) {
            ((RegistryEntry) children.content[i]).cleanUpHits(request);
        }
    }
}
