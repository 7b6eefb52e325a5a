// Stand-in: an invented flow collector that forwards each value to another.
package collectors;

import continuation.ContinuationHandle;
import flow.DataCollector;

/** Hands each value on to the wrapped collector. */
public class ForwardingCollector implements DataCollector {
    final DataCollector collector;

    public ForwardingCollector(DataCollector collector, int kind) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        return collector.emit(value, continuation);
    }
}
