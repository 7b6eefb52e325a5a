// Stand-in: the shrunk name of the REST client's call future.
package G9;

import network.CallFuture;

/** A call's future; cancelling it cancels the call. */
public class g_2 extends CallFuture {
    final u_2 call;

    public g_2(u_2 call) {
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
