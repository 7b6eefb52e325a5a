// Stand-in: the invented name of a coroutine FlowCollector.
package flow;

import continuation.ContinuationHandle;

/** Receives a flow's values. */
public interface DataCollector {
    Object emit(Object value, ContinuationHandle continuation);
}
