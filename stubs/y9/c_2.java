// Stand-in: the shrunk name of HttpCore's HttpParams (extends the real one).
package y9;

import org.apache.http.params.HttpParams;

/** HTTP parameters. */
public interface c_2 extends HttpParams {
}
