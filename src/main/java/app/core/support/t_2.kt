// Emits each upstream value through the transform (kind 2), flagging that one arrived.
package app.core.support

import flow.ValueCollector
import transform.TransformFunction

/** A collector that transforms values before handing them on. */
class t_2(val flag: kotlin.jvm.internal.s_2, val collector: ValueCollector, val transform: TransformFunction, val kind: Int) :
    ValueCollector {
    override suspend fun emit(value: Any?) {
        flag.a = true
        collector.emit(transform.invoke(value))
    }
}
