// Stand-in: the shrunk name of Compose's typeface cache: A its lock, B its LRU.
package p3

/** A typeface cache. */
class c_2 {
    @JvmField val A = V4.e_2()
    @JvmField val B = J0.b_2()
}
