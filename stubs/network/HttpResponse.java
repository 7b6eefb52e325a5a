// Stand-in: the invented name of an HTTP client's raw response.
package network;

/** A raw HTTP response: its status code and body text. */
public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
