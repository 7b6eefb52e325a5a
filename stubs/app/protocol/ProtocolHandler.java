// Stand-in: the invented name of the HTTP client's HttpProcessor.
package app.protocol;

/** Protocol steps run around a request. */
public interface ProtocolHandler {
}
