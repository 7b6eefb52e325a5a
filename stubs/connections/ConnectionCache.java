// Stand-in: the invented name of OkHttp's ConnectionPool state.
package connections;

import java.util.concurrent.TimeUnit;
import scheduling.TaskScheduler;

/** Keeps idle connections. */
public class ConnectionCache {
    public final TimeUnit unit;

    public ConnectionCache(TaskScheduler scheduler, TimeUnit unit) {
        this.unit = unit;
    }
}
