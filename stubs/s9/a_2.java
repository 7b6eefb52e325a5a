// Stand-in: the shrunk name of HttpClient's pool entry (extends the real BasicPoolEntry).
package s9;

import org.apache.http.conn.ClientConnectionOperator;
import org.apache.http.conn.OperatedClientConnection;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.conn.tsccm.BasicPoolEntry;

/** A pooled connection entry; b is its connection. */
public class a_2 extends BasicPoolEntry {
    public a_2(ClientConnectionOperator operator, HttpRoute route) {
        super(operator, route);
    }

    public OperatedClientConnection getB() {
        return getConnection();
    }

    /** The route the connection has been opened along so far; null before it is opened. */
    HttpRoute route() {
        return tracker == null ? null : tracker.toRoute();
    }

    @Override
    protected void shutdownEntry() {
        super.shutdownEntry();
    }
}
