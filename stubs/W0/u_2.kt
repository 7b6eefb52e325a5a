// Stand-in: the shrunk name of ConstraintLayout's Measurer; it gives design tools the constraints it measured.
package W0

/** The measurer of a constraint layout: the constraints set on its children. */
class u_2 {
    val constraints = LinkedHashMap<Any, f_2>()

    /** The frames of the children, by measurable. */
    @JvmField val d = LinkedHashMap<Any?, Any?>()

    /** The solved root: w0 its widgets. */
    @JvmField val a = Root()

    /** The placeables, by measurable. */
    @JvmField val b = LinkedHashMap<Any?, Any?>()

    /** A solved root. */
    class Root {
        @JvmField val w0 = ArrayList<c1.f_2>()
    }

    /** Runs a child's constraint block on a fresh scope and keeps it. */
    fun constrain(ref: g_2, block: Function1<Any?, Any?>) {
        val scope = f_2(ref.id)
        block.invoke(scope)
        constraints[ref.id] = scope
    }
}
