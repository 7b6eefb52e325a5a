// Stand-in: the shrunk name of HttpCore's HttpHost (final there), over the real host it wraps.
package V8;

import org.apache.http.HttpHost;

/** A target host: name z, port B (-1 when unset) and scheme C. */
public final class i {
    public final HttpHost host;
    public final String z;
    public final int B;
    public final String C;

    public i(HttpHost host) {
        this.host = host;
        z = host.getHostName();
        B = host.getPort();
        C = host.getSchemeName();
    }

    @Override
    public String toString() {
        return host.toString();
    }
}
