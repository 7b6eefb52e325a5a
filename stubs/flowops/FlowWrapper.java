// Stand-in: the invented name of a coroutine flow operator's collector.
package flowops;

import flow.FlowCollector;
import functions.CoroutineContextHolder;
import kotlin.coroutines.Continuation;

/** Hands each value on to the downstream collector. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FlowWrapper implements FlowCollector<Object> {
    public final int kind;
    public final FlowCollector downstream;
    public final CoroutineContextHolder context;

    public FlowWrapper(int kind, FlowCollector<?> downstream, CoroutineContextHolder context) {
        this.kind = kind;
        this.downstream = downstream;
        this.context = context;
    }

    @Override
    public Object emit(Object value, Continuation<?> continuation) {
        return downstream.emit(value, continuation);
    }
}
