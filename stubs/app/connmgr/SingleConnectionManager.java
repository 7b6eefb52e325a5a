// Stand-in: the invented name of the HTTP client's BasicClientConnectionManager (one connection at a time).
package app.connmgr;

import java.util.concurrent.atomic.AtomicLong;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Holds one pooled connection and leases it to one user at a time. */
public class SingleConnectionManager {
    public static final AtomicLong COUNTER = new AtomicLong();
    public final Log log = LogFactory.getLog(SingleConnectionManager.class);
    public final Object connectionOperator = new Object();
    public boolean isShutdown;
    public ManagedConnection leasedConnection;
    public ConnectionPoolEntry poolEntry;
}
