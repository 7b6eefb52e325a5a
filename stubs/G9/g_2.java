// Stand-in: the shrunk name of the REST client's call future.
package G9;

import network.CallFuture;

/** A call's future. */
public class g_2 extends CallFuture {
    public g_2(u_2 call) {
        super(call::cancel);
    }
}
