// Stand-in: the shrunk name of ConstraintLayout's WidgetFrame: b/c left and top, f..n its transform values (k the z index).
package a1

/** A frame to place a child at. */
class e_2(frame: c1.f_2.Frame) {
    @JvmField val b = frame.b
    @JvmField val c = frame.c
    @JvmField val f = Float.NaN
    @JvmField val g = Float.NaN
    @JvmField val h = Float.NaN
    @JvmField val i = Float.NaN
    @JvmField val j = Float.NaN
    @JvmField val k = frame.zIndex
    @JvmField val l = Float.NaN
    @JvmField val m = Float.NaN
    @JvmField val n = Float.NaN
}
