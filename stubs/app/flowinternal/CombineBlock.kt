// Stand-in: the invented names of the coroutine body that combines flows and of its coroutine.
package app.flowinternal

import app.coroutines.Resumable
import app.flow.CombineTransformer
import app.flow.ValueCollector
import app.flow.ValueStream
import kotlin.coroutines.CoroutineContext

// Collects each stream in turn; once every stream has given a value, each new value emits the transform of the latest ones.
class CombineBlock(
    private val streams: Array<ValueStream>,
    private val transformer: CombineTransformer,
    private val collector: ValueCollector,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) {
    fun invoke(receiver: Any?, continuation: Resumable): Any? {
        val latest = arrayOfNulls<Any?>(streams.size)
        val seen = BooleanArray(streams.size)
        for ((index, stream) in streams.withIndex()) {
            stream.collect({ value, cont ->
                latest[index] = value
                seen[index] = true
                if (seen.all { it }) transformer.transform(collector, latest.copyOf(), cont) else Unit
            }, continuation)
        }
        return Unit
    }
}

// The coroutine a combine runs in: the caller's continuation and context.
class ScopedCoroutine(val continuation: Resumable, private val context: CoroutineContext) : Resumable {
    override fun getContext(): CoroutineContext = context
}
