// Stand-in: the invented name of the HTTP client's HttpRoute.
package app.route;

import app.httphost.HostAddress;
import java.util.Objects;

/** How a target is reached: directly, or through a proxy with or without a tunnel. */
public final class ConnectionRoute {
    public final HostAddress targetHost;
    private final HostAddress proxyHost;
    private final boolean tunnelled;

    public ConnectionRoute(HostAddress targetHost, HostAddress proxyHost, boolean tunnelled) {
        this.targetHost = targetHost;
        this.proxyHost = proxyHost;
        this.tunnelled = tunnelled;
    }

    public HostAddress getProxyHost() {
        return proxyHost;
    }

    public boolean isTunnelled() {
        return tunnelled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionRoute)) {
            return false;
        }
        ConnectionRoute route = (ConnectionRoute) other;
        return targetHost.equals(route.targetHost) && Objects.equals(proxyHost, route.proxyHost) && tunnelled == route.tunnelled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetHost, proxyHost, tunnelled);
    }

    @Override
    public String toString() {
        return (proxyHost == null ? "" : proxyHost + "->") + targetHost;
    }
}
