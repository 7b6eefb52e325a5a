// Stand-in: the invented name of the HTTP client's HttpProcessor, with its two calls.
package app.protocol;

import app.context.ClientContext;
import java.io.IOException;
import org.apache.http.HttpException;

/** Adds to a request before it is sent, and reads a response when it comes. */
public interface ProtocolProcessor extends ProtocolHandler {
    void processRequest(Object request, ClientContext context) throws IOException, HttpException;

    void processResponse(Object response, ClientContext context) throws IOException, HttpException;
}
