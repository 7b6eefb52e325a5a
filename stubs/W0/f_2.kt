// Stand-in: the shrunk name of ConstraintLayout's ConstrainScope: it records each link and size set on one child.
package W0

/** The constraints of one child. */
class f_2(val id: Any) {
    /** A link from one side of this child to an anchor, with its margin. */
    data class Link(val to: g_2.Anchor, val margin: Float)

    /** One side of this child that can be linked. */
    inner class Anchorable(val side: String) {
        fun linkTo(anchor: g_2.Anchor, margin: Float) {
            links[side] = Link(anchor, margin)
        }
    }

    val links = LinkedHashMap<String, Link>()
    var width: t_2? = null
    var height: t_2? = null

    /** The parent. */
    @JvmField val c = g_2("parent")
    @JvmField val d = Anchorable("start")
    @JvmField val e = Anchorable("top")
    @JvmField val f = Anchorable("end")
    @JvmField val g = Anchorable("bottom")

    fun a(dimension: t_2) {
        height = dimension
    }

    fun b(dimension: t_2) {
        width = dimension
    }
}
