// Stand-in: the invented name of a coroutine FlowCollector.
package flow;

import kotlin.coroutines.Continuation;

/** Receives a flow's values. */
public interface FlowCollector<T> {
    Object emit(T value, Continuation<?> continuation);
}
