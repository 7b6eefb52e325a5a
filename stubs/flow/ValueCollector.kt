// Stand-in: the invented name of a coroutine FlowCollector.
package flow

/** Receives a flow's values. */
interface ValueCollector {
    suspend fun emit(value: Any?)
}
