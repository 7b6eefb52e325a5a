// Stand-in: the shrunk name of the callback that completes a call future; hands on to futures.FutureBridge.
package q9;

import futures.FutureBridge;
import rest.ApiCall;
import rest.Result;

/** Completes the future with the response, or fails it. */
public class o_2 implements app.dispatch3.AsyncCallback {
    final G9.g_2 future;

    public o_2(G9.g_2 future, int kind) {
        this.future = future;
    }

    @Override
    public void onResponse(ApiCall call, Result response) {
        FutureBridge.complete(future, response);
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        FutureBridge.fail(future, t);
    }
}
