// Stand-in: the invented name of a pointer hit-path node.
package pointer;

import input.Request;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import layout.Session;
import node.ItemKey;
import routing.Route;

/** A node on the hit path: the pointers it was hit by (timestamps) and its children. */
public class RegistryEntry extends Registry {
    public final ItemKey key;
    public boolean active;
    public final List<Long> timestamps = new ArrayList<>();
    private final Set<Long> hits = new HashSet<>();

    public RegistryEntry(ItemKey key) {
        super(0);
        this.key = key;
    }

    @Override
    public boolean buildCache(Route route, Session session, Request request, boolean responseOnly) {
        hits.clear();
        for (Long id : timestamps) {
            if (route.ids.contains(id)) {
                hits.add(id);
            }
        }
        boolean childHit = super.buildCache(route, session, request, responseOnly);
        return !hits.isEmpty() || childHit;
    }

    /** The main pass: this node, then its children; true when any of them was hit. */
    public boolean dispatchMain(Request request, boolean responseOnly) {
        boolean hit = !hits.isEmpty();
        if (hit) {
            request.mainPass.add(key);
        }
        for (int i = 0; i < children.size; i++) {
            hit |= ((RegistryEntry) children.content[i]).dispatchMain(request, responseOnly);
        }
        return hit;
    }

    /** The final pass, children first. */
    public boolean dispatchFinal(Request request) {
        boolean hit = false;
        for (int i = 0; i < children.size; i++) {
            hit |= ((RegistryEntry) children.content[i]).dispatchFinal(request);
        }
        if (!hits.isEmpty()) {
            request.finalPass.add(key);
            hit = true;
        }
        return hit;
    }

    @Override
    public void cleanUpHits(Request request) {
        hits.clear();
        super.cleanUpHits(request);
    }
}
