// Stand-in: the invented name of a REST client's Callback.
package app.dispatch3;

import rest.ApiCall;
import rest.Result;

/** Told when a REST call gets its response or fails. */
public interface AsyncCallback {
    void onResponse(ApiCall call, Result response);

    void onFailure(ApiCall call, Throwable t);
}
