// Stand-in: the shrunk name of HttpClient's ClientConnectionRequest (extends the real one).
package g9;

import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.ManagedClientConnection;

/** A pending request for a pooled connection: e waits for it, d aborts the wait. */
public interface c_2 extends ClientConnectionRequest {
    void d();

    ManagedClientConnection e(long timeout, TimeUnit unit) throws InterruptedException, ConnectionPoolTimeoutException;

    @Override
    default void abortRequest() {
        d();
    }

    @Override
    default ManagedClientConnection getConnection(long timeout, TimeUnit unit)
            throws InterruptedException, ConnectionPoolTimeoutException {
        return e(timeout, unit);
    }
}
