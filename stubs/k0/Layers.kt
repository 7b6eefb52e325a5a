// Stand-in: shrunk names of graphics-layer modifier nodes: l_2 (M its layer block) and L_2 (c0 its layer block).
package k0

/** A simple graphics-layer node. */
class l_2(@JvmField val M: (Any?) -> Unit)

/** A graphics-layer node. */
class L_2(@JvmField val c0: (Any?) -> Unit)
