// Stand-in: the invented name of the HTTP client's URI rewriting; hands on to URIUtils.
package app.uri;

import app.httphost.HostAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.EnumSet;
import org.apache.http.client.utils.URIUtils;

/** Request-URI rewriting. */
public final class UriRewriting {
    public static final EnumSet<URIUtils.UriFlag> NORMALIZING_FLAGS = URIUtils.DROP_FRAGMENT_AND_NORMALIZE;
    public static final EnumSet<URIUtils.UriFlag> PLAIN_FLAGS = URIUtils.NO_FLAGS;

    private UriRewriting() {
    }

    /** Drops the user info and fragment and lowercases the host. */
    public static URI rewriteUri(URI uri) throws URISyntaxException {
        return URIUtils.rewriteURI(uri);
    }

    /** Absolute against the target, or relative when target is null. */
    public static URI rewriteUriForTarget(URI uri, HostAddress target, EnumSet<URIUtils.UriFlag> flags)
            throws URISyntaxException {
        return URIUtils.rewriteURI(uri, target == null ? null : target.toHttpHost(), flags);
    }
}
