// Stand-in: shrunk predefined size specs of ConstraintLayout (which two is unknown: here fill between the links, and wrap).
package W0

/** Size specs. */
object r_2 {
    @JvmField val A: Any = "fillToConstraints"
    @JvmField val B: Any = "wrapContent"
}
