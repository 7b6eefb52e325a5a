// Stand-in: the shrunk name of HttpClient's ConnPoolByRoute (extends the real one).
package s9;

import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.ClientConnectionOperator;
import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.conn.tsccm.BasicPoolEntry;
import org.apache.http.impl.conn.tsccm.ConnPoolByRoute;
import org.apache.http.impl.conn.tsccm.RouteSpecificPool;
import org.apache.http.impl.conn.tsccm.WaitingThread;

/**
 * The connection pool, under the names the pool request reads: e its lock, n shut down, d its log,
 * i free entries, h leased ones, p entries allocated out of o, j waiting threads, f the operator.
 */
public class c_2 extends ConnPoolByRoute {
    private final Log log = LogFactory.getLog(ConnPoolByRoute.class);

    public c_2(ClientConnectionOperator operator, ConnPerRoute limits, int maxTotal) {
        super(operator, limits, maxTotal);
    }

    public Lock getE() {
        return getLock();
    }

    public boolean getN() {
        return shutdown;
    }

    public Log getD() {
        return log;
    }

    public Queue<BasicPoolEntry> getI() {
        return freeConnections;
    }

    public Set<BasicPoolEntry> getH() {
        return leasedConnections;
    }

    public int getP() {
        return numConnections;
    }

    public int getO() {
        return maxTotalConnections;
    }

    public Queue<WaitingThread> getJ() {
        return waitingThreads;
    }

    public ClientConnectionOperator getF() {
        return operator;
    }

    /** The route's pool, made on first use. */
    public d_2 r(i9.a_2 route) {
        return (d_2) getRoutePool(route.route, true);
    }

    /** A free entry of the route whose state matches, leased; null when there is none. */
    public a_2 q(d_2 routePool, Object state) {
        return (a_2) getFreeEntry(routePool, state);
    }

    /** A new entry on the route, counted and leased. */
    public a_2 m(d_2 routePool, ClientConnectionOperator operator) {
        return (a_2) createEntry(routePool, operator);
    }

    /** Closes and drops the least recently used free entry. */
    public void o() {
        deleteLeastUsedEntry();
    }

    @Override
    protected RouteSpecificPool newRouteSpecificPool(HttpRoute route) {
        return new d_2(route, connPerRoute);
    }

    @Override
    protected BasicPoolEntry createEntry(RouteSpecificPool routePool, ClientConnectionOperator operator) {
        a_2 entry = new a_2(operator, routePool.getRoute());
        getLock().lock();
        try {
            routePool.createdEntry(entry);
            numConnections++;
            leasedConnections.add(entry);
        } finally {
            getLock().unlock();
        }
        return entry;
    }
}
