// Stand-in: the shrunk name of HttpClient's SchemeLayeredSocketFactory (extends the real one).
package j9;

import org.apache.http.conn.scheme.SchemeLayeredSocketFactory;

/** A socket factory that can put a socket (e.g. TLS) over an open one. */
public interface e_2 extends SchemeLayeredSocketFactory {
}
