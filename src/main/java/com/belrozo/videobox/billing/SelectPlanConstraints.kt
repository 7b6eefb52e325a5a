/*
 * Sets constraints on the f_2 passed in. topAnchor goes to u3.a_2.h with vwSelectPlan.e and
 * bottomAnchor with colDesc.c, both with zero margin. startAnchor and endAnchor go to B4.m_2.s
 * with the references c.b and c.d and normalMargin. The generic invoke casts its single argument
 * to f_2, so any other type throws ClassCastException.
 */
package com.belrozo.videobox.billing

import W0.f_2
import W0.g_2
import W0.r_2
import W0.t_2
import kotlin.jvm.internal.Lambda

internal class SelectPlanConstraints(
    private val vwSelectPlan: g_2,
    private val colDesc: g_2,
    private val normalMargin: Float
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as f_2)
        return Unit
    }

    fun invoke(constrainAs: f_2) {
        val topAnchor = constrainAs.e
        val selectPlanBottom = vwSelectPlan.e
        u3.a_2.h(
            topAnchor,
            selectPlanBottom,
            0.0f,
            6
        )
        val bottomAnchor = constrainAs.g
        val colDescTop = colDesc.c
        u3.a_2.h(
            bottomAnchor,
            colDescTop,
            0.0f,
            6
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
        // Both sizes use t_2, wrapping r_2.A and r_2.B, which are the same values TitleConstraints
        // sets.
        constrainAs.b(t_2(r_2.A))
        constrainAs.a(t_2(r_2.B))
    }
}
