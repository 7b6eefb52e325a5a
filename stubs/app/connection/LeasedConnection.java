// Stand-in: the invented name of the HTTP client's ManagedClientConnection.
package app.connection;

/** A connection leased from a connection manager. */
public interface LeasedConnection {
}
