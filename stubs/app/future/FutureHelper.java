// Stand-in: the invented name of the REST client's future completion helpers.
package app.future;

import java.util.concurrent.CompletableFuture;
import network.CallFuture;

/** Completes call futures. */
public final class FutureHelper {
    private FutureHelper() {
    }

    public static void completeCall(CallFuture future, Object body) {
        future.complete(body);
    }

    public static void failCall(CallFuture future, Throwable t) {
        future.completeExceptionally(t);
    }

    public static void fail(CompletableFuture<?> future, Throwable t) {
        future.completeExceptionally(t);
    }
}
