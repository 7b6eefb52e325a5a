/*
 * Sets constraints on the f_2 passed in, as SelectPlanConstraints does, but it has no bottom link.
 * The top margin is bigMargin24dp instead of zero, and it is measured from colTitle.e. The start
 * and end links use normalMargin.
 */
package com.belrozo.videobox.billing

import W0.f_2
import W0.g_2
import W0.r_2
import W0.t_2
import kotlin.jvm.internal.Lambda

internal class TitleConstraints(
    private val colTitle: g_2,
    private val bigMargin24dp: Float,
    private val normalMargin: Float
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as f_2)
        return Unit
    }

    fun invoke(constrainAs: f_2) {
        val topAnchor = constrainAs.e
        val colTitleBottom = colTitle.e
        // The top link passes 4 as its last argument, where the zero-margin links in
        // SelectPlanConstraints pass 6.
        u3.a_2.h(
            topAnchor,
            colTitleBottom,
            bigMargin24dp,
            4
        )
        val startAnchor = constrainAs.d
        val parentStart = constrainAs.c.b
        B4.m_2.s(
            startAnchor,
            parentStart,
            normalMargin,
            4
        )
        val endAnchor = constrainAs.f
        val parentEnd = constrainAs.c.d
        B4.m_2.s(
            endAnchor,
            parentEnd,
            normalMargin,
            4
        )
        constrainAs.b(t_2(r_2.A))
        constrainAs.a(t_2(r_2.B))
    }
}
