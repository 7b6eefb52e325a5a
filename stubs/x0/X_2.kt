// Stand-in: the shrunk layout helpers; i() is modifierMaterializerOf.
package x0

import a0.a_2

/** Layout helpers. */
object X_2 {
    /** modifierMaterializerOf: a composable that sets the modifier on the node being emitted. */
    @JvmStatic
    fun i(modifier: e0.r_2): a_2 = a_2(0, { _: Any?, composer: Any?, _: Any? ->
        (composer as S.p_2).node.props["modifier"] = modifier.modifier
    })
}
