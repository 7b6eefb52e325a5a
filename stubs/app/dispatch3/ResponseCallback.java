// Stand-in: the invented name of a REST client's Call, as it parses a raw response.
package app.dispatch3;

import java.io.IOException;
import network.HttpResponse;
import rest.ApiCall;
import rest.Result;

/** A REST call that turns its raw response into a parsed one. */
public interface ResponseCallback extends ApiCall {
    Result parseResponse(HttpResponse raw) throws IOException;
}
