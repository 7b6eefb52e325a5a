// Stand-in: the invented name of the future a call is adapted to; cancelling it cancels the call.
package app.dispatch3;

import network.CallFuture;

/** A call's future. */
public class Wrapper extends CallFuture {
    public Wrapper(HttpCallExecutor call) {
        super(call::cancel);
    }
}
