// Stand-in: the invented name of a REST client's Response.
package rest;

import java.io.IOException;
import network.HttpResponse;

/** A parsed response: the raw response, the body when it succeeded, the error body when not. */
public class Result {
    public final HttpResponse raw;
    public final Object body;
    public final Object errorBody;
    // The Retrofit response this one was made from, if any
    public final retrofit2.Response<?> response;

    public Result(HttpResponse raw, Object body, Object errorBody) {
        this(raw, body, errorBody, null);
    }

    private Result(HttpResponse raw, Object body, Object errorBody, retrofit2.Response<?> response) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
        this.response = response;
    }

    /** A Retrofit response: its status, reason, address, body and error text. */
    public static Result of(retrofit2.Response<?> response) {
        String error = null;
        if (response.errorBody() != null) {
            try {
                error = response.errorBody().string();
            } catch (IOException e) {
                error = e.getMessage();
            }
        }
        okhttp3.Response raw = response.raw();
        return new Result(new HttpResponse(raw.code(), error, raw.message(), raw.request().url().toString()),
                response.body(), error, response);
    }
}
