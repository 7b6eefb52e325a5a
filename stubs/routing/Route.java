// Stand-in: the invented name of the pointer changes an event carries.
package routing;

import java.util.Set;

/** The ids of the pointers that changed. */
public class Route {
    public final Set<Long> ids;

    public Route(Set<Long> ids) {
        this.ids = ids;
    }
}
