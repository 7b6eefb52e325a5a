// Stand-in: the shrunk name of ConstraintLayout's ConstrainedLayoutReference: a named reference and its anchors.
package W0

/** A reference to a child of a constraint layout (or to the parent). */
class g_2(val id: Any) {
    /** One side of the referenced child. */
    data class Anchor(val id: Any, val side: String)

    @JvmField val b = Anchor(id, "start")
    @JvmField val c = Anchor(id, "top")
    @JvmField val d = Anchor(id, "end")
    @JvmField val e = Anchor(id, "bottom")
}
