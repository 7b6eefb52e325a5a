// Stand-in: the shrunk name of the block that collects DataStore migrations' cleanup actions.
package D1;

import java.util.List;

/** Collects each migration's cleanup action into the list. */
public class f_2 {
    public final List<?> migrations;
    public final List<Object> cleanups;

    @SuppressWarnings("unchecked")
    public f_2(List<?> migrations, List<?> cleanups, Object continuation) {
        this.migrations = migrations;
        this.cleanups = (List<Object>) cleanups;
    }
}
