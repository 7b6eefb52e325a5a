// Stand-in: the shrunk name of HttpClient's SchemeRegistry (final there), over the real registry it wraps.
package j9;

import org.apache.http.conn.scheme.SchemeRegistry;

/** The registered schemes ("http", "https", ...). */
public final class h_2 {
    public final SchemeRegistry registry;

    public h_2(SchemeRegistry registry) {
        this.registry = registry;
    }

    /** The scheme of that name; IllegalStateException when none is registered. */
    public f_2 a(String name) {
        return new f_2(registry.getScheme(name));
    }
}
