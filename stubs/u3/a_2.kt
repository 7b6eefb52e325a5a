// Stand-in: shrunk helpers: string resources, and the horizontal linkTo of ConstraintLayout (h, whose mask bit 2
// leaves out the margin).
package u3

/** Helpers. */
object a_2 {
    /** stringResource(id). */
    @JvmStatic
    fun l(composer: S.l_2, id: Int): String = (composer as S.p_2).context.getString(id)

    /** stringResource(id, args). */
    @JvmStatic
    fun k(id: Int, args: Array<Any>, composer: S.l_2): String = (composer as S.p_2).context.getString(id, *args)

    /** HorizontalAnchorable.linkTo with defaults. */
    @JvmStatic
    fun h(anchorable: W0.f_2.Anchorable, anchor: W0.g_2.Anchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0f else margin)
    }
}
