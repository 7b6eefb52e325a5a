/*
 * One-argument function that, for every kind, casts its argument to x0.S_2 and returns Unit; the
 * three shared instances differ only in kind.
 */
package app.lambdas

import kotlin.jvm.internal.Lambda

class UnitLambda(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * A null or non-S_2 argument fails the cast with an exception before Unit is returned.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as x0.S_2
                return Unit
            }
            1 -> {
                val scope = p1 as x0.S_2
                return Unit
            }
            else -> {
                val scope = p1 as x0.S_2
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val DRAW_NOOP = UnitLambda(1, 0)

        @JvmField
        val LAYOUT_NOOP = UnitLambda(1, 1)

        @JvmField
        val MEASURE_NOOP = UnitLambda(1, 2)
    }
}
