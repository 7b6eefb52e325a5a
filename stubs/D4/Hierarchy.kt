// Stand-in: shrunk navigation helpers: d_2.w a destination's hierarchy (itself, then its parents), j_2.l a graph's start destination.
package D4

/** Destination hierarchy. */
object d_2 {
    @JvmStatic
    fun w(destination: W1.E_2): Sequence<W1.E_2> = generateSequence(destination) { it.parent }
}

/** Graph helpers. */
object j_2 {
    @JvmStatic
    fun l(graph: W1.G_2): W1.E_2 = graph.start ?: graph
}
