// Stand-in: the invented name of an HTTP client's raw response.
package network;

/** A raw HTTP response: its status code, body text, reason phrase and address. */
public class HttpResponse {
    public final int code;
    public final String body;
    public final String message;
    public final String url;

    public HttpResponse(int code, String body) {
        this(code, body, "", "");
    }

    public HttpResponse(int code, String body, String message, String url) {
        this.code = code;
        this.body = body;
        this.message = message;
        this.url = url;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
