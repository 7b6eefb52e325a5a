/*
 * Sets constraints on the f_2 passed in: start and end against the references c.b and c.d, and top
 * against colDesc.e. All three links use normalMargin. The width uses r_2.A, as the other
 * constraint blocks do, but the height is built from s_2 with itemHeight.
 */
package com.belrozo.videobox.billing

import W0.f_2
import W0.g_2
import W0.r_2
import W0.s_2
import W0.t_2
import kotlin.jvm.internal.Lambda

internal class DescriptionConstraints(
    private val normalMargin: Float,
    private val colDesc: g_2,
    private val itemHeight: Float
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as f_2)
        return Unit
    }

    fun invoke(constrainAs: f_2) {
        val startAnchor = constrainAs.d
        val parentStart = constrainAs.c.b
        B4.m_2.s(
            startAnchor,
            parentStart,
            normalMargin,
            4
        )
        val topAnchor = constrainAs.e
        val colDescBottom = colDesc.e
        u3.a_2.h(
            topAnchor,
            colDescBottom,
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
        // The second argument to s_2 is 0 as given; itemHeight is the only height input.
        constrainAs.a(t_2(s_2(itemHeight, 0)))
    }
}
