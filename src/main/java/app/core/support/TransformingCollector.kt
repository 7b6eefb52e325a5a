// Emits each upstream value through the transform (kind 2), flagging that one arrived.
package app.core.support

import flow.ValueCollector
import kotlin.jvm.internal.Ref
import transform.TransformFunction

/** A collector that transforms values before handing them on. */
class TransformingCollector(val flag: Ref.BooleanRef, val collector: ValueCollector, val transform: TransformFunction, val kind: Int) :
    ValueCollector {
    override suspend fun emit(value: Any?) {
        flag.element = true
        collector.emit(transform.invoke(value))
    }
}
