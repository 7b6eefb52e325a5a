// Stand-in: the shrunk fixed-size spec of ConstraintLayout (a size in dp).
package W0

/** A fixed size. */
data class s_2(val dp: Float, val flags: Int)
