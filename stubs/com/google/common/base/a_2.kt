// Stand-in: a shrunk outlined Compose helper (placed in this package by the shrinker): runs a layout's modifier
// materializer, then opens the content group.
package com.google.common.base

/** Layout helper. */
object a_2 {
    @JvmStatic
    fun q(composer: S.l_2, changed: Int, materializer: a0.a_2, composer2: S.l_2, key: Int) {
        materializer.invoke(composer, composer2, changed)
        (composer as S.p_2).U(key)
    }
}
