// Stand-in: shrunk names of the lazy grid's span internals (package E): F_2 the span provider, b_2 one span,
// s_2 the child constraints; a line is its items' spans (a) and its first item's index (b).
package E

/** A grid line: a its spans, b its first item's index. */
class Line(@JvmField val a: List<b_2>, @JvmField val b: Int)

/** The span provider: c() the line of an index. */
class F_2(private val lines: List<Line>) {
    fun c(lineIndex: Int) = lines[lineIndex]
}

/** A span of a: that many cells. */
class b_2(@JvmField val a: Long)

/** Child constraints: a(offset, span) packs the cells a child takes. */
class s_2(private val cellWidth: Int) {
    fun a(offset: Int, span: Int): Long = (offset.toLong() * cellWidth shl 32) or (span.toLong() * cellWidth)
}
