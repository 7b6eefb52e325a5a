// Stand-in: the shrunk name of the pointer-interop filter: c hands a MotionEvent to the view.
package u0

/** A pointer filter. */
class s_2 {
    @JvmField var c: ((Any?) -> Any?)? = null
}
