// Stand-in: the invented name of an HTTP client's raw-call callback.
package network;

import java.io.IOException;

/** Told when a raw call gets its response or fails. */
public interface ApiConfigHolder {
    void onHttpResponse(HttpCall call, HttpResponse response);

    void onHttpFailure(HttpCall call, IOException e);
}
