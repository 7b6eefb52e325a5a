// Stand-in: the shrunk name of HttpClient's ThreadSafeClientConnManager (extends the real one).
package s9;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import app.network.HeaderBinding;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpHost;
import org.apache.http.conn.ClientConnectionOperator;
import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.conn.OperatedClientConnection;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.ConnPoolByRoute;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * A pooling connection manager: HttpClient's own, except that a connection request is the app's
 * HeaderBinding pool request and sockets are opened by the app's HeaderBinding operator. A is its log.
 */
@SuppressWarnings("deprecation")
public class e_2 extends ThreadSafeClientConnManager {
    public final Log A = LogFactory.getLog(ThreadSafeClientConnManager.class);

    public e_2(j9.h_2 registry) {
        super(registry.registry);
    }

    @Override
    protected ClientConnectionOperator createConnectionOperator(SchemeRegistry registry) {
        HeaderBinding operator = new HeaderBinding(new j9.h_2(registry));
        return new ClientConnectionOperator() {
            @Override
            public OperatedClientConnection createConnection() {
                return new app.network.e_2();
            }

            @Override
            public void openConnection(OperatedClientConnection connection, HttpHost target, InetAddress local,
                    HttpContext context, HttpParams params) throws IOException {
                operator.openConnection((app.network.e_2) connection, new V8.i(target), local,
                        new A9.e_2(context), new y9.a_2(params));
            }

            @Override
            public void updateSecureConnection(OperatedClientConnection connection, HttpHost target,
                    HttpContext context, HttpParams params) throws IOException {
                operator.layerSocket((app.network.e_2) connection, new V8.i(target), new A9.e_2(context),
                        new y9.a_2(params));
            }
        };
    }

    /**
     * The ttl and unit arguments are not passed on here, while HttpClient's own manager hands them
     * to ConnPoolByRoute along with the total of 20.
     */
    @Override
    protected ConnPoolByRoute createConnectionPool(long ttl, TimeUnit unit) {
        return new c_2(connOperator, connPerRoute, 20);
    }

    @Override
    public ClientConnectionRequest requestConnection(HttpRoute route, Object state) {
        M2.g_2 request = new M2.g_2(new Z3.E_2(), new i9.a_2(route), state, (c_2) pool);
        return new HeaderBinding(this, request, request.B);
    }

    /** Puts a connection back in the pool, shut down first unless it was marked reusable. */
    @Override
    public void releaseConnection(ManagedClientConnection connection, long validFor, TimeUnit unit) {
        // Unlike HttpClient, which rejects a pooled connection obtained from another manager with
        // IllegalArgumentException, this override has no such manager check before freeing the
        // entry.
        if (!(connection instanceof b_2)) {
            super.releaseConnection(connection, validFor, unit);
            return;
        }
        b_2 adapter = (b_2) connection;
        synchronized (adapter) {
            a_2 entry = adapter.E;
            if (entry == null) {
                return;
            }
            try {
                if (adapter.isOpen() && !adapter.isMarkedReusable()) {
                    adapter.shutdown();
                }
            } catch (IOException e) {
                if (A.isDebugEnabled()) {
                    A.debug("Exception shutting down released connection.", e);
                }
            } finally {
                boolean reusable = adapter.isMarkedReusable();
                adapter.detach();
                pool.freeEntry(entry, reusable, validFor, unit);
            }
        }
    }
}
