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
        val constrainTo = vwSelectPlan.e
        u3.a_2.h(
            topAnchor,
            constrainTo,
            0.0f,
            6
        )
        val bottomAnchor = constrainAs.g
        val constrainTo2 = colDesc.c
        u3.a_2.h(
            bottomAnchor,
            constrainTo2,
            0.0f,
            6
        )
        val startAnchor = constrainAs.d
        val constrainAsReference = constrainAs.c.b
        B4.m_2.s(
            startAnchor,
            constrainAsReference,
            normalMargin,
            4
        )
        val endAnchor = constrainAs.f
        val constrainAsReference2 = constrainAs.c.d
        B4.m_2.s(
            endAnchor,
            constrainAsReference2,
            normalMargin,
            4
        )
        // Both sizes use t_2, wrapping r_2.A and r_2.B, which are the same values TitleConstraints
        // sets.
        constrainAs.b(t_2(r_2.A))
        constrainAs.a(t_2(r_2.B))
    }
}
