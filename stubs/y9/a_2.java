// Stand-in: the shrunk name of HttpCore's AbstractHttpParams, over the real parameters it wraps.
package y9;

import org.apache.http.params.AbstractHttpParams;
import org.apache.http.params.HttpParams;

/** HTTP parameters that read and write through to the wrapped ones. */
public final class a_2 extends AbstractHttpParams {
    private final HttpParams params;

    public a_2(HttpParams params) {
        this.params = params;
    }

    @Override
    public Object getParameter(String name) {
        return params.getParameter(name);
    }

    @Override
    public HttpParams setParameter(String name, Object value) {
        params.setParameter(name, value);
        return this;
    }

    @Override
    public boolean removeParameter(String name) {
        return params.removeParameter(name);
    }

    @Override
    public HttpParams copy() {
        return new a_2(params.copy());
    }

    /** getBooleanParameter. */
    public boolean d(String name, boolean defaultValue) {
        return getBooleanParameter(name, defaultValue);
    }

    /** getIntParameter, with the default first. */
    public int e(int defaultValue, String name) {
        return getIntParameter(name, defaultValue);
    }
}
