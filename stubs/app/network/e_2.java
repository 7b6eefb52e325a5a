// Stand-in: the shrunk name of HttpClient's DefaultClientConnection, on HttpCore's real socket connection.
package app.network;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;

import org.apache.http.HttpHost;
import org.apache.http.conn.OperatedClientConnection;
import org.apache.http.impl.SocketHttpClientConnection;
import org.apache.http.params.HttpParams;

/**
 * A client connection that an operator opens: H open, M its socket, N secure, O shut down.
 * HttpCore's SocketHttpClientConnection does the reading and writing once a socket is bound.
 */
@SuppressWarnings("deprecation")
public class e_2 extends SocketHttpClientConnection implements OperatedClientConnection {
    public volatile boolean H;
    public volatile Socket M;
    public boolean N;
    public volatile boolean O;
    private HttpHost target;

    /** Binds the socket: the connection is open from here on. */
    public void j(Socket socket, HttpParams params) throws IOException {
        bind(socket, params);
    }

    /** Takes a new (e.g. layered) socket for the target. */
    public void m(Socket socket, V8.i target, boolean secure, HttpParams params) throws IOException {
        update(socket, target.host, secure, params);
    }

    @Override
    public HttpHost getTargetHost() {
        return target;
    }

    @Override
    public boolean isSecure() {
        return N;
    }

    @Override
    public Socket getSocket() {
        return M;
    }

    @Override
    public void opening(Socket socket, HttpHost target) throws IOException {
        M = socket;
        this.target = target;
        if (O) {
            socket.close();
            throw new InterruptedIOException("Connection already shutdown");
        }
    }

    @Override
    public void openCompleted(boolean secure, HttpParams params) throws IOException {
        N = secure;
        bind(M, params);
    }

    @Override
    public void update(Socket socket, HttpHost target, boolean secure, HttpParams params) throws IOException {
        if (socket != null) {
            M = socket;
            bind(socket, params);
        }
        this.target = target;
        N = secure;
    }

    @Override
    protected void bind(Socket socket, HttpParams params) throws IOException {
        super.bind(socket, params);
        H = true;
    }

    @Override
    public void close() throws IOException {
        H = false;
        super.close();
    }

    @Override
    public void shutdown() throws IOException {
        H = false;
        O = true;
        super.shutdown();
        Socket socket = M;
        if (socket != null) {
            socket.close();
        }
    }
}
