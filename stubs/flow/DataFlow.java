// Stand-in: the invented name of a coroutine Flow collected with an explicit continuation.
package flow;

import continuation.ContinuationHandle;

/** A stream of values handed to a collector. */
public interface DataFlow {
    Object collect(DataCollector collector, ContinuationHandle continuation);
}
