// Stand-in: the invented name of the HTTP client's HttpPoolEntry.
package app.connmgr;

import app.poolentry.PoolEntryBase;
import app.route.ConnectionRoute;
import java.util.concurrent.TimeUnit;
import org.apache.commons.logging.Log;

/** A pooled connection for one route; with no time to live set, it never expires. */
public class ConnectionPoolEntry extends PoolEntryBase {
    public final Log log;
    public final OperatedConnection connection;
    public final RouteTracker tracker = new RouteTracker();
    public long expiry = Long.MAX_VALUE;

    public ConnectionPoolEntry(Log log, String id, ConnectionRoute route, OperatedConnection connection, TimeUnit unit) {
        super(id, route);
        this.log = log;
        this.connection = connection;
    }

    public boolean isExpired(long now) {
        return now >= expiry;
    }

    @Override
    public void close() {
        connection.close();
    }
}
