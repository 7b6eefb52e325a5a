// Stand-in: the invented name of a library's result dispatcher: it posts each result to the main thread.
package app.result;

import android.os.Handler;
import android.os.Looper;
import app.dispatch2.ActionRunnable;

/** Delivers results to their callbacks on the main thread. */
public class ResultDispatcher {
    final Handler handler = new Handler(Looper.getMainLooper());

    /** Posts the delivery (ActionRunnable kind 0). */
    public void post(ResultCallback callback, ResultPayload payload, Exception error) {
        handler.post(new ActionRunnable(this, callback, payload, error, 0));
    }

    public void deliver(ResultCallback callback, ResultPayload payload, Exception error) {
        callback.onResult(payload, error);
    }
}
