// Stand-in: the shrunk name of ConstraintLayout's ConstraintWidget: i0 its id (the measurable), k its frame.
package c1

/** A widget: its frame k. */
class f_2(@JvmField val i0: Any?, @JvmField val k: Frame) {
    /** A widget frame: a the solved widget, b/c its left and top. */
    class Frame(@JvmField var a: Solved?) {
        @JvmField var b = 0
        @JvmField var c = 0
        @JvmField var zIndex = Float.NaN

        /** Takes the solved z index. */
        fun a(z: Float) {
            zIndex = z
        }
    }

    /** A solved widget: r() left, s() top, k its z index. */
    class Solved(private val left: Int, private val top: Int, @JvmField val k: Float) {
        fun r() = left
        fun s() = top
    }
}
