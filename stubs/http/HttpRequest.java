// Stand-in: an invented name of an HTTP request as a converter sees it.
package http;

/** A request body value. */
public class HttpRequest {
}
