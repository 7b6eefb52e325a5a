// Stand-in: the invented name of the HTTP client's ClientExecChain.
package app.support2;

import app.context.ClientContext;
import app.request.ClosableResponse;
import app.request.ExecutionAware;
import app.request.RequestWrapper;
import app.route.ConnectionRoute;
import java.io.IOException;
import org.apache.http.HttpException;

/** One step of the chain that sends a request and gives back its response. */
public interface ExecChain extends RequestExecutor {
    ClosableResponse execute(ConnectionRoute route, RequestWrapper request, ClientContext context,
            ExecutionAware execAware) throws IOException, HttpException;
}
