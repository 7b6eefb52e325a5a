/*
 * Three-argument function that picks one of four branches by kind, with captured supplying the
 * value each branch needs. Kind 0 returns a cached F_2, kind 1 builds a value from p1 through four
 * nested layout calls driven by two animated values, kind 2 measures one child and places it
 * through a MultiLambda of kind 23, and any other kind updates a composer and returns Unit. Every
 * branch casts its arguments to fixed types, so a mismatched argument fails with
 * ClassCastException.
 */
package app.lambdas

import S.C0_2

import androidx.compose.material3.F2_2

import kotlin.jvm.internal.Lambda

class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as S.p_2
                composer.U(-1415685722)
                composer.U(1157296644)
                val state = captured as g0_2
                val changed = composer.g(state)
                var remembered = composer.K()
                // A new F_2 replaces the stored one only when g reports a change for state or K
                // returns the S.k_2.a value; otherwise the earlier F_2 is reused. Both U calls
                // above are matched by the two t(false) calls below.
                if (changed || remembered === S.k_2.a) {
                    remembered = F_2(state)
                    composer.f0(remembered)
                }
                composer.t(false)
                val result = remembered as F_2
                composer.t(false)
                return result
            }
            1 -> {
                val modifier = p1 as e0.r_2
                val composer = p2 as S.p_2
                composer.U(-1541271084)
                val position = captured as F2_2
                val easing = x.z_2.a
                // Both animated values use x.d_2.s(250, 0, easing, 2); position.b feeds the
                // outermost call and position.a the one inside it.
                val widthState = x.g_2.a(position.b, x.d_2.s(250, 0, easing, 2), composer, 0)
                val offsetSpec = x.d_2.s(250, 0, easing, 2)
                val offsetState = x.g_2.a(position.a, offsetSpec, composer, 0)
                val result = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.d_2.n(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                            e0.b_2.h,
                            2,
                        ),
                        (offsetState.value as R0.e_2).z,
                    ),
                    (widthState.value as R0.e_2).z,
                )
                composer.t(false)
                return result
            }
            2 -> {
                val scope = p1 as x0.L_2
                // The measured child and captured go to a MultiLambda of kind 23, which places the
                // child at 0, 0 within the z by A size passed to i.
                val placeable = (p2 as x0.I_2).w((p3 as R0.a_2).a)
                val placementBlock = MultiLambda(23, placeable, captured as w.r_2)
                return scope.i(placeable.z, placeable.A, emptyMap(), placementBlock)
            }
            else -> {
                val composer = (p1 as C0_2).a
                val parentComposer = p2 as S.l_2
                val compositeKeyHash = (parentComposer as S.p_2).P
                val modifier = e0.a_2.c(parentComposer, captured as e0.r_2)
                val updater = composer as S.p_2
                updater.U(509942095)
                S.q_2.T(updater, z0.i.c, modifier)
                val setCompositeKeyHash = z0.i.i
                // Any kind other than 0, 1 or 2 lands in this branch; y runs only when O is true
                // or K differs from the hash read from P.
                if (updater.O || updater.K() != compositeKeyHash) {
                    p5.g_2.y(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
                }
                updater.t(false)
                return Unit
            }
        }
    }
}
