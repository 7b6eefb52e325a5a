// Stand-in: a shrunk outlined helper that closes a layout's groups and node (each flag is one end(isNode) call) and sets its key hash.
package p5

/** Group ends. */
object g_2 {
    /** Sets the composite key hash on the node being emitted. */
    @JvmStatic
    fun y(hash: Int, composer: S.l_2, value: Int, setter: z0.h_2) = S.q_2.T(composer, setter, value)

    @JvmStatic
    fun A(composer: S.l_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        val p = composer as S.p_2
        p.t(a)
        p.t(b)
        p.t(c)
        p.t(d)
    }
}
