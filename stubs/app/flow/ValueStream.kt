// Stand-in: the invented names of a coroutine Flow, its collector and the combine transform.
package app.flow

import app.coroutines.Resumable

// A stream of values handed one by one to a collector.
interface ValueStream {
    fun collect(collector: ValueCollector, continuation: Resumable): Any?
}

// Receives a stream's values.
fun interface ValueCollector {
    fun emit(value: Any?, continuation: Resumable): Any?
}

// Emits fn(first, second) for the latest values of two streams.
class CombineTransformer(private val fn: Function3<Any?, Any?, Any?, Any?>, @Suppress("UNUSED_PARAMETER") unused: Any?, arity: Int) {
    fun transform(collector: ValueCollector, values: Array<Any?>, continuation: Resumable): Any? =
        collector.emit(fn(values[0], values[1], continuation), continuation)
}
