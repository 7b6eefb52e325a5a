// Stand-in: the shrunk name of HttpClient's HttpRoute (final there), over the real route it wraps.
package i9;

import org.apache.http.conn.routing.HttpRoute;

/** A connection route. */
public final class a_2 {
    public final HttpRoute route;

    public a_2(HttpRoute route) {
        this.route = route;
    }

    @Override
    public String toString() {
        return route.toString();
    }
}
