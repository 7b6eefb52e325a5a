// Stand-in: the shrunk name of Compose's Applier; here it only holds the root node.
package S

/** The applier of the plain composer. */
class d_2<N>(@JvmField val a: N)
