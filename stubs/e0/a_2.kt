// Stand-in: the shrunk name of ComposedModifier's materialize: the modifiers here need no composition.
package e0

/** Materializes modifiers. */
object a_2 {
    @JvmStatic
    fun c(composer: S.l_2, modifier: r_2) = modifier
}
