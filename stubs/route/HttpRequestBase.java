// Stand-in: the invented name of the HTTP client's route, as the connection factory reads it.
package route;

import org.apache.http.HttpHost;

/** A route: its target and its proxy, if any. */
public class HttpRequestBase {
    public final HttpHost targetHost;
    public final HttpHost proxyHost;

    public HttpRequestBase(HttpHost targetHost, HttpHost proxyHost) {
        this.targetHost = targetHost;
        this.proxyHost = proxyHost;
    }
}
