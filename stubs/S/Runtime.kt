// Stand-in: shrunk names of Compose runtime internals (package S): C0_2 a composer holder, k_2 the empty slot,
// g_2 a frame clock (A lock, C awaiters) and f_2 an awaiter, u_2 a snapshot read observer, x0_2 the recomposer
// (b lock, d close cause, s its state) and r0_2 its states.
package S

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the composer a node's content is set with. */
class C0_2(@JvmField val a: l_2)

/** The composer's empty slot. */
object k_2 {
    @JvmField val a = Any()
}

/** A frame clock: A its lock, C its frame awaiters. */
class g_2 {
    @JvmField val A = Any()
    @JvmField val C = ArrayList<f_2>()
}

/** A frame awaiter. */
class f_2

/** Records the state objects read (y). */
class u_2 {
    val reads = ArrayList<Any?>()
    fun y(value: Any?) {
        reads.add(value)
    }
}

/** The recomposer's states. */
enum class r0_2 { ShutDown, Idle }

/** The recomposer: b its lock, d why it closed, s its state. */
class x0_2 {
    @JvmField val b = Any()
    @JvmField var d: Throwable? = null
    @JvmField val s = StateFlow(MutableStateFlow<r0_2>(r0_2.Idle))

    /** A state flow: i(expect, update) compare-and-sets (null expect: set). */
    class StateFlow(@JvmField val flow: MutableStateFlow<r0_2>) {
        fun i(expect: Any?, update: r0_2): Boolean {
            if (expect != null) {
                return flow.compareAndSet(expect as r0_2, update)
            }
            flow.value = update
            return true
        }
    }
}
