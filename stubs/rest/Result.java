// Stand-in: the invented name of a REST client's Response.
package rest;

import network.HttpResponse;

/** A parsed response: the raw response, the body when it succeeded, the error body when not. */
public class Result {
    public final HttpResponse raw;
    public final Object body;
    public final Object errorBody;

    public Result(HttpResponse raw, Object body, Object errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }
}
