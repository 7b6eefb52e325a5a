// Stand-in: the invented name of a lazy layout's set of retained item slots.
package layout;

import java.util.Collection;

/** The ids of the item slots kept for reuse; a policy removes the ones it does not keep. */
public class StateChange {
    public final Collection<Object> ids;

    public StateChange(Collection<Object> ids) {
        this.ids = ids;
    }
}
