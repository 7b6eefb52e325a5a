// Stand-in: the shrunk boxed TextAlign (3 is Center).
package Q0

/** A text alignment. */
data class f_2(val value: Int)
