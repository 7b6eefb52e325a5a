// Stand-in: the invented name of the future a REST call is adapted to.
package network;

import java.util.concurrent.CompletableFuture;

/** Completes with a call's response; cancelling it cancels the call. */
public class CallFuture extends CompletableFuture<Object> {
    private final Runnable cancelCall;

    public CallFuture(Runnable cancelCall) {
        this.cancelCall = cancelCall;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        if (mayInterrupt) {
            cancelCall.run();
        }
        return super.cancel(mayInterrupt);
    }
}
