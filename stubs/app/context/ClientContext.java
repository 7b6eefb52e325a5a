// Stand-in: the invented name of the HTTP client's per-request context.
package app.context;

import org.apache.http.protocol.BasicHttpContext;

/** Attributes shared by the steps that run one request, and the request's settings. */
public class ClientContext extends BasicHttpContext {
    private final RequestSettings requestConfig = new RequestSettings();

    public RequestSettings getRequestConfig() {
        return requestConfig;
    }

    /** The attribute under name, or null when there is none. */
    public <T> T getAttribute(Class<T> type, String name) {
        return type.cast(getAttribute(name));
    }

    /** How a request is sent. */
    public static class RequestSettings {
        // Drop the fragment and normalise the path when a request URI is rewritten
        public boolean normalizeUri = true;
    }
}
