// Stand-in: the invented name of the HTTP client's AuthScope; extends it.
package app.authmodel;

import app.httphost.HostAddress;
import org.apache.http.auth.AuthScope;

/** The host, realm and scheme that credentials are for. */
public class AuthArea extends AuthScope {
    public AuthArea(HostAddress host, String realm, String scheme) {
        super(host.hostName, host.port, realm, scheme);
    }
}
