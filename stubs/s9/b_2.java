// Stand-in: the shrunk name of HttpClient's pooled connection adapter, on the real AbstractClientConnAdapter.
package s9;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.conn.OperatedClientConnection;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.conn.AbstractClientConnAdapter;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/** The connection handed to the client: E its pool entry, B whether it may go back to the pool. */
public class b_2 extends AbstractClientConnAdapter implements ManagedClientConnection {
    public volatile a_2 E;
    public volatile boolean B;

    public b_2(e_2 manager, OperatedClientConnection connection) {
        super(manager, connection);
    }

    @Override
    public void markReusable() {
        B = true;
    }

    @Override
    public void unmarkReusable() {
        B = false;
    }

    @Override
    public boolean isMarkedReusable() {
        return B;
    }

    private a_2 attached() {
        a_2 current = E;
        if (current == null) {
            throw new IllegalStateException("Adapter is detached");
        }
        return current;
    }

    @Override
    protected synchronized void detach() {
        E = null;
        super.detach();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public HttpRoute getRoute() {
        return attached().route();
    }

    @Override
    public void open(HttpRoute route, HttpContext context, HttpParams params) throws IOException {
        attached().open(route, context, params);
    }

    @Override
    public void tunnelTarget(boolean secure, HttpParams params) throws IOException {
        attached().tunnelTarget(secure, params);
    }

    @Override
    public void tunnelProxy(HttpHost next, boolean secure, HttpParams params) throws IOException {
        attached().tunnelProxy(next, secure, params);
    }

    @Override
    public void layerProtocol(HttpContext context, HttpParams params) throws IOException {
        attached().layerProtocol(context, params);
    }

    @Override
    public void close() throws IOException {
        a_2 current = E;
        if (current != null) {
            current.shutdownEntry();
        }
        OperatedClientConnection connection = getWrappedConnection();
        if (connection != null) {
            connection.close();
        }
    }

    @Override
    public void shutdown() throws IOException {
        a_2 current = E;
        if (current != null) {
            current.shutdownEntry();
        }
        OperatedClientConnection connection = getWrappedConnection();
        if (connection != null) {
            connection.shutdown();
        }
    }

    @Override
    public Object getState() {
        return attached().getState();
    }

    @Override
    public void setState(Object state) {
        attached().setState(state);
    }
}
