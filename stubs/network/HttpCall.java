// Stand-in: the invented name of an HTTP client's raw call.
package network;

/** A raw HTTP call. */
public interface HttpCall {
}
