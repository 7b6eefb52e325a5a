// Stand-in: the invented name of the HTTP client's HttpResponseProxy.
package app.support2;

import app.request.ClosableResponse;
import org.apache.http.HttpResponse;

/** A response whose close releases what it holds. */
public class ResponseProxy implements ClosableResponse {
    public final HttpResponse response;
    public boolean closed;

    public ResponseProxy(HttpResponse response) {
        this.response = response;
    }

    @Override
    public void close() {
        closed = true;
    }
}
