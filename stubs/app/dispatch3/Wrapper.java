// Stand-in: the invented name of the future a call is adapted to; cancelling it cancels the call.
package app.dispatch3;

import network.CallFuture;

/** A call's future. */
public class Wrapper extends CallFuture {
    public final HttpCallExecutor call;

    public Wrapper(HttpCallExecutor call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        if (mayInterrupt) {
            call.cancel();
        }
        return super.cancel(mayInterrupt);
    }
}
