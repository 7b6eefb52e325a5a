// Stand-in: the shrunk name of HttpClient's HttpInetSocketAddress (extends the real one).
package g9;

import java.net.InetAddress;

import org.apache.http.conn.HttpInetSocketAddress;

/** A resolved socket address that remembers the host it was resolved for. */
@SuppressWarnings("deprecation")
public class i extends HttpInetSocketAddress {
    public i(V8.i host, InetAddress address, int port) {
        super(host.host, address, port);
    }
}
