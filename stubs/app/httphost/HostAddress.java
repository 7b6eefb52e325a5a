// Stand-in: the invented name of the HTTP client's HttpHost.
package app.httphost;

import org.apache.http.HttpHost;

/** A host: name, port (-1 for the scheme's default) and scheme. */
public final class HostAddress {
    public final String hostName;
    public final int port;
    public final String schemeName;

    public HostAddress(String hostName, int port, String schemeName) {
        this.hostName = hostName;
        this.port = port;
        this.schemeName = schemeName;
    }

    public HttpHost toHttpHost() {
        return new HttpHost(hostName, port, schemeName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HostAddress && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return toHttpHost().toURI();
    }
}
