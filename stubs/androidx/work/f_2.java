// Stand-in: the shrunk name of WorkManager's Data.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

/** Key-value data of a work item. */
public class f_2 {
    public final Map<String, Object> values = new HashMap<>();
}
