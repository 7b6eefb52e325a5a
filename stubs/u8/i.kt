// Stand-in: the shrunk name of a coroutine FlowCollector.
package u8

/** Receives a flow's values. */
interface i {
    suspend fun emit(value: Any?)
}
