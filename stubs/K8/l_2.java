// Stand-in: the shrunk name of OkHttp's SocketAdapter.
package K8;

/** Configures TLS on a socket. */
public interface l_2 {
}
