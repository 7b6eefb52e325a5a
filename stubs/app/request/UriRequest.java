// Stand-in: the invented name of the HTTP client's HttpUriRequest; extends its base class.
package app.request;

import java.net.URI;
import org.apache.http.client.methods.HttpRequestBase;

/** A request made with a method and a URI. */
public class UriRequest extends HttpRequestBase {
    private final String method;

    public UriRequest(String method, URI uri) {
        this.method = method;
        setURI(uri);
    }

    @Override
    public String getMethod() {
        return method;
    }
}
