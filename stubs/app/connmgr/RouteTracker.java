// Stand-in: the invented name of the HTTP client's RouteTracker.
package app.connmgr;

/** How far a connection has got along its route. */
public class RouteTracker {
    public boolean connected;

    public void reset() {
        connected = false;
    }
}
