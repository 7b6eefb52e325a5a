// Stand-in: the invented name of a REST client's Callback.
package app.dispatch3;

import rest.ApiCall;
import rest.Result;
import rest.RetrofitCall;

/** Told when a REST call gets its response or fails; as a Retrofit callback it hears the app's API calls. */
public interface AsyncCallback extends retrofit2.Callback<Object> {
    void onResponse(ApiCall call, Result response);

    void onFailure(ApiCall call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<Object> call, retrofit2.Response<Object> response) {
        onResponse(new RetrofitCall(call), Result.of(response));
    }

    @Override
    default void onFailure(retrofit2.Call<Object> call, Throwable t) {
        onFailure(new RetrofitCall(call), t);
    }
}
