// Stand-in: the invented name of a holder of the coroutine context a flow is collected in.
package functions;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context. */
public class CoroutineContextHolder {
    public final CoroutineContext context;

    public CoroutineContextHolder(CoroutineContext context) {
        this.context = context;
    }
}
