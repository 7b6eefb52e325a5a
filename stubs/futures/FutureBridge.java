// Stand-in: the invented name of the REST client's future adapter's callback steps.
package futures;

import java.util.concurrent.CompletableFuture;
import network.CallFuture;
import rest.Result;

/** Completes a call's future with its response or its failure. */
public final class FutureBridge {
    private FutureBridge() {
    }

    public static void complete(CallFuture future, Result response) {
        future.complete(response);
    }

    public static void fail(CompletableFuture<?> future, Throwable t) {
        future.completeExceptionally(t);
    }
}
