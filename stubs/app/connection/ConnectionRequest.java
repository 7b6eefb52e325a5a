// Stand-in: the invented name of the HTTP client's ClientConnectionRequest.
package app.connection;

import java.util.concurrent.TimeUnit;

/** A pending request for a connection. */
public interface ConnectionRequest {
    void abortRequest();

    LeasedConnection getConnection(long timeout, TimeUnit unit);
}
