// Stand-in: the shrunk name of HttpCore's HttpContext, over the real context it wraps.
package A9;

import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.protocol.HttpContext;

/** An HTTP execution context. */
public final class e_2 {
    private final HttpContext context;

    public e_2(HttpContext context) {
        this.context = context;
    }

    /** getAttribute; a scheme registry comes back under its shrunk type. */
    public Object a(String id) {
        Object value = context.getAttribute(id);
        return value instanceof SchemeRegistry ? new j9.h_2((SchemeRegistry) value) : value;
    }
}
