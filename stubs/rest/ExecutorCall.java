// Stand-in: the invented name of a REST client's call that delivers its callbacks on an executor.
package rest;

import java.util.concurrent.Executor;

/** A call whose results go to its callback through callbackExecutor. */
public class ExecutorCall implements ApiCall {
    public final Executor callbackExecutor;
    public final ApiCall delegate;

    public ExecutorCall(Executor callbackExecutor, ApiCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }
}
