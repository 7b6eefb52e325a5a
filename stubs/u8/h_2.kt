// Stand-in: the shrunk name of a coroutine Flow.
package u8

/** A stream of values handed to a collector. */
interface h_2 {
    suspend fun collect(collector: i)
}
