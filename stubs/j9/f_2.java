// Stand-in: the shrunk name of HttpClient's Scheme (final there), over the real scheme it wraps.
package j9;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeSocketFactory;

/** A scheme: b its socket factory, c its default port. */
public final class f_2 {
    public final SchemeSocketFactory b;
    public final int c;

    f_2(Scheme scheme) {
        b = scheme.getSchemeSocketFactory();
        c = scheme.getDefaultPort();
    }
}
