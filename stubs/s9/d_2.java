// Stand-in: the shrunk name of HttpClient's per-route pool (extends the real RouteSpecificPool).
package s9;

import java.util.Queue;

import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.conn.tsccm.RouteSpecificPool;
import org.apache.http.impl.conn.tsccm.WaitingThread;

/**
 * The entries of one route: b its route, c its maximum, g the entries it holds, f the threads
 * waiting for one, d the per-route limits.
 */
public class d_2 extends RouteSpecificPool {
    /** The per-route limits. */
    public interface Limits {
        int a(i9.a_2 route);
    }

    private final i9.a_2 b;

    public d_2(HttpRoute route, ConnPerRoute limits) {
        super(route, limits);
        b = new i9.a_2(route);
    }

    public i9.a_2 getB() {
        return b;
    }

    public int getC() {
        return getMaxEntries();
    }

    public Limits getD() {
        return r -> connPerRoute.getMaxForRoute(r.route);
    }

    public int getG() {
        return numEntries;
    }

    public Queue<WaitingThread> getF() {
        return waitingThreads;
    }
}
