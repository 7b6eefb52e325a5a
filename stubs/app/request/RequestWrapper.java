// Stand-in: the invented name of the HTTP client's HttpRequestWrapper.
package app.request;

import app.httphost.HostAddress;
import java.net.URI;
import org.apache.http.HttpRequest;
import org.apache.http.RequestLine;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

/** A request on its way out: the original, the URI it is sent to and its target host. */
public class RequestWrapper {
    public final HttpRequest original;
    public URI uri;
    public RequestLine requestLine;
    public HostAddress target;
    private final HttpParams params = new BasicHttpParams();

    public RequestWrapper(HttpRequest original, HostAddress target) {
        this.original = original;
        this.target = target;
    }

    public HttpParams getParams() {
        return params;
    }
}
