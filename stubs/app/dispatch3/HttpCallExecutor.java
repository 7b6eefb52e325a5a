// Stand-in: the invented name of a REST call that is enqueued with an AsyncCallback; hands on to a Retrofit call.
package app.dispatch3;

/** A call to run in the background. */
public class HttpCallExecutor {
    public final retrofit2.Call<Object> call;

    public HttpCallExecutor(retrofit2.Call<Object> call) {
        this.call = call;
    }

    public void enqueue(AsyncCallback callback) {
        call.enqueue(callback);
    }

    public void cancel() {
        call.cancel();
    }
}
