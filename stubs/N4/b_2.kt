// Stand-in: the shrunk name of a frame-awaiter list: a its lock, c its waiters.
package N4

/** Waiters under a lock. */
class b_2 {
    @JvmField val a = Any()
    @JvmField val c: MutableList<Any?> = ArrayList()
}
