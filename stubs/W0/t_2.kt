// Stand-in: the shrunk name of ConstraintLayout's Dimension, made from a size spec.
package W0

/** A child's width or height. */
data class t_2(val spec: Any)
