// Stand-in: a shrunk outlined helper that closes a layout's groups and node: each flag is one end(isNode) call.
package p5

/** Group ends. */
object g_2 {
    @JvmStatic
    fun A(composer: S.l_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        val p = composer as S.p_2
        p.t(a)
        p.t(b)
        p.t(c)
        p.t(d)
    }
}
