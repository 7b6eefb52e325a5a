// Stand-in: the shrunk name of OkHttp's socket-adapter factory.
package K8;

import javax.net.ssl.SSLSocket;

/** Matches sockets and makes their adapters. */
public interface j_2 {
    boolean a(SSLSocket socket);

    l_2 d(SSLSocket socket);
}
