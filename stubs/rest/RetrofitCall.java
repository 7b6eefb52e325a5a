// Stand-in: the bridge from Retrofit's Call to the REST client's invented Call.
package rest;

/** A Retrofit call as an {@link ApiCall}. */
public final class RetrofitCall implements ApiCall {
    public final retrofit2.Call<?> call;

    public RetrofitCall(retrofit2.Call<?> call) {
        this.call = call;
    }

    @Override
    public okhttp3.Request request() {
        return call.request();
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }
}
