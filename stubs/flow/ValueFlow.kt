// Stand-in: the invented name of a coroutine Flow.
package flow

/** A stream of values handed to a collector. */
interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}
