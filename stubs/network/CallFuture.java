// Stand-in: the invented name of the future a REST call is adapted to.
package network;

import java.util.concurrent.CompletableFuture;

/** Completes with a call's response. */
public class CallFuture extends CompletableFuture<Object> {
}
