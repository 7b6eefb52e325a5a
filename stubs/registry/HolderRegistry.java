// Stand-in: an invented registry of holders that the fan-out statics call.
package registry;

import java.util.ArrayList;
import java.util.List;

/** The registered holders. */
public final class HolderRegistry {
    public static final List<Holder> holders = new ArrayList<>();

    private HolderRegistry() {
    }

    /** What each fan-out call reaches. */
    public interface Holder {
        void broadcast();

        void broadcastArgs(Object... args);

        void propagate();

        void propagateArgs(Object... args);

        void relayArgs(Object... args);

        void fanOutArgs(Object... args);

        void spreadArgs(Object... args);
    }
}
