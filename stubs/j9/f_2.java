// Stand-in: the shrunk name of HttpClient's Scheme (final there), over the real scheme it wraps.
package j9;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeLayeredSocketFactory;
import org.apache.http.conn.scheme.SchemeSocketFactory;
import org.apache.http.params.HttpParams;

/** A scheme: b its socket factory (an e_2 when it can layer), c its default port. */
public final class f_2 {
    public final SchemeSocketFactory b;
    public final int c;

    f_2(Scheme scheme) {
        SchemeSocketFactory factory = scheme.getSchemeSocketFactory();
        b = factory instanceof SchemeLayeredSocketFactory && !(factory instanceof e_2)
                ? layered((SchemeLayeredSocketFactory) factory) : factory;
        c = scheme.getDefaultPort();
    }

    private static e_2 layered(SchemeLayeredSocketFactory factory) {
        return new e_2() {
            @Override
            public Socket createLayeredSocket(Socket socket, String host, int port, HttpParams params)
                    throws IOException {
                return factory.createLayeredSocket(socket, host, port, params);
            }

            @Override
            public Socket createSocket(HttpParams params) throws IOException {
                return factory.createSocket(params);
            }

            @Override
            public Socket connectSocket(Socket socket, InetSocketAddress remote, InetSocketAddress local,
                    HttpParams params) throws IOException {
                return factory.connectSocket(socket, remote, local, params);
            }

            @Override
            public boolean isSecure(Socket socket) {
                return factory.isSecure(socket);
            }
        };
    }
}
