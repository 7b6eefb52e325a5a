/*
 * This arity-one Lambda's generic invoke casts its argument to v_2, so any other type throws
 * ClassCastException. It then passes that argument, together with the stored measurer, to w_2.a.
 */
package com.belrozo.videobox.billing

import D0.v_2
import W0.u_2
import W0.w_2
import kotlin.jvm.internal.Lambda

/**
 * Semantics block of the constraint layout that passes the measurer on.
 */
class SemanticsConstraintLayout(
    private val measurer: u_2
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as v_2)
        return Unit
    }

    fun invoke(semantics: v_2) {
        w_2.a(semantics, measurer)
    }
}
