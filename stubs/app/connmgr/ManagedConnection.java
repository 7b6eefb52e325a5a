// Stand-in: the invented name of the HTTP client's ManagedClientConnectionImpl.
package app.connmgr;

import app.connection.LeasedConnection;

/** The connection a manager leases out, bound to its pool entry. */
public class ManagedConnection implements LeasedConnection {
    public final SingleConnectionManager manager;
    public final Object operator;
    public final ConnectionPoolEntry entry;

    public ManagedConnection(SingleConnectionManager manager, Object operator, ConnectionPoolEntry entry) {
        this.manager = manager;
        this.operator = operator;
        this.entry = entry;
    }
}
