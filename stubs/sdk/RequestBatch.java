// Stand-in: the social SDK's request batch.
package sdk;

import java.util.ArrayList;
import java.util.List;

/** Requests sent together. */
public class RequestBatch {
    public final List<Request> requests = new ArrayList<>();
    public final List<Object> callbacks = new ArrayList<>();

    public void add(Request request) {
        requests.add(request);
    }

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }
}
