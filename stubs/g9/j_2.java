// Stand-in: the shrunk name of HttpClient's ManagedClientConnection (extends the real one).
package g9;

import org.apache.http.conn.ManagedClientConnection;

/** A connection leased from a connection manager. */
public interface j_2 extends ManagedClientConnection {
}
