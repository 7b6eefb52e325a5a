// Stand-in: the invented name of a coroutine Flow.
package flow;

import kotlin.coroutines.Continuation;

/** A stream of values handed to a collector. */
public interface Flow {
    Object collect(FlowCollector<?> collector, Continuation<?> continuation);
}
