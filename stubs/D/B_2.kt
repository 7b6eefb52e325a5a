// Stand-in: the shrunk name of a graphics-layer block made from a widget frame (kind 18).
package D

/** Applies a frame's transform to a graphics layer. */
class B_2(@JvmField val frame: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(layer: Any?) {}
}
