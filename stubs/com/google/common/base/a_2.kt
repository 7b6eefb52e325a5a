// Stand-in: shrunk outlined helpers placed in this package by the shrinker: q() runs a Compose layout's modifier
// materializer, then opens the content group; k() is a text helper whose transform is unknown (gives the text unchanged).
package com.google.common.base

/** Layout and text helpers. */
object a_2 {
    @JvmStatic
    fun k(a: Int, b: Int, text: String): String = text

    @JvmStatic
    fun q(composer: S.l_2, changed: Int, materializer: a0.a_2, composer2: S.l_2, key: Int) {
        materializer.invoke(composer, composer2, changed)
        (composer as S.p_2).U(key)
    }
}
