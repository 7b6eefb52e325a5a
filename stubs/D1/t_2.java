// Stand-in: the shrunk name of a forwarding flow collector.
package D1;

/** Hands each value on to the wrapped collector. */
public class t_2 implements u8.i {
    final u8.i collector;

    public t_2(u8.i collector, int kind) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
