// Stand-in: the invented name of a pointer event on its way through the hit path.
package input;

import java.util.ArrayList;
import java.util.List;

/** A pointer event: its changes, and the nodes it reached in the main and the final pass. */
public class Request {
    public final Object changes;
    public final List<Object> mainPass = new ArrayList<>();
    public final List<Object> finalPass = new ArrayList<>();

    public Request(Object changes) {
        this.changes = changes;
    }
}
