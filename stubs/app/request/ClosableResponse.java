// Stand-in: the invented name of the HTTP client's CloseableHttpResponse.
package app.request;

import java.io.Closeable;

/** A response that must be closed. */
public interface ClosableResponse extends Closeable {
}
