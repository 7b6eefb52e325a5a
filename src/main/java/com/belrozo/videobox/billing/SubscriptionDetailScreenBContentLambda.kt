/*
 * Draws one of three bodies for the subscription detail screen, chosen from the
 * SubscriptionUiState held in onUiStateChanged: a loading body, an error message column, or the
 * plan body. The class is an arity-two Lambda. Its generic invoke casts its arguments and forwards
 * them to the typed invoke, so callers must pass an l_2 and a Number. modifier and normalMargin
 * feed only the loading and error bodies. The three click callbacks feed only the plan body, and
 * dirty supplies bit flags that are masked differently for each call.
 */
package com.belrozo.videobox.billing

import C.g_2
import C.t_2
import S.k0_2
import S.l_2
import S.q_2
import a0.f_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.U2_2
import androidx.compose.material3.W2_2
import androidx.compose.material3.X2_2
import androidx.compose.runtime.State
import e0.r_2
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.ComposeNodeHelper
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R
import x0.J_2
import x0.X_2
import z0.h_2
import z0.i
import z0.n_2

internal class SubscriptionDetailScreenBContentLambda(
    private val onUiStateChanged: State<*>,
    private val onCallApi: Function0<*>,
    private val dirty: Int,
    private val modifier: r_2,
    private val normalMargin: Float,
    private val onMonthlyClicked: Function0<*>,
    private val onAnnualClicked: Function0<*>,
    private val onSubscribeClicked: Function0<*>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as l_2, (p2 as Number).toInt())
        return Unit
    }

    /**
     * With flags 2, 2 and 0xb gives 2, so B() is asked, and a true result calls P() and returns;
     * with flags 3 the mask gives 3 and the body is always drawn.
     */
    fun invoke(composer: l_2, flags: Int) {
        // Skip recomposition when the inputs are unchanged
        if ((flags and 0xb) == 2 && (composer as S.p_2).B()) {
            (composer as S.p_2).P()
            return
        }
        // Loading is tested before error, so a state that reports both shows the loading body; the
        // value is re-read and cast on every test, and a value that is not a SubscriptionUiState
        // throws ClassCastException.
        if ((onUiStateChanged.value as SubscriptionUiState).isLoading()) {
            (composer as S.p_2).U(494105323)
            // Only bits 4 to 6 of dirty pass through, with 6 added: dirty 0x1F5 gives 0x70 or 6,
            // which is 0x76.
            SubscriptionDetailScreenBKt.SubscriptionLoadingContent(
                f_2.b(composer, -784234687, SubscriptionDetailScreenBLoadingLambda(modifier)),
                onCallApi,
                composer,
                dirty and 0x70 or 6
            );
            (composer as S.p_2).t(false)
        } else if ((onUiStateChanged.value as SubscriptionUiState).isError()) {
            (composer as S.p_2).U(494106303)
            val modified = modifier.i(d_2.c)
            val padding = normalMargin
            val constrainLayoutModifier = androidx.compose.foundation.layout.c_2.j(modified, padding, 0f, padding, 0f)
            val flowRowHorizontal = g_2.f
            val alignmentCenter = e0.b_2.o
            (composer as S.p_2).U(-483455358)
            val measurePolicy: J_2 =
                t_2.a(flowRowHorizontal, alignmentCenter, composer)
            (composer as S.p_2).U(-1323940314)
            val compositionLocalDensity: Int = (composer as S.p_2).P
            val compositionLocalLayoutDirection: k0_2 =
                (composer as S.p_2).p()
            val operation: n_2 = i.b
            val materializerOfCall: a0.a_2 = X_2.i(constrainLayoutModifier)
            // Emits the column node that holds the error message
            if ((composer as S.p_2).a !is S.d_2<*>) {
                // When a is not an S.d_2, q_2.H() runs and a NullPointerException is thrown, so
                // the steps below only run when a is an S.d_2.
                q_2.H()
                throw NullPointerException()
            }
            (composer as S.p_2).X()
            // O chooses between o(operation), given i.b, and i0(); a true O also forces the key
            // hash update below.
            if ((composer as S.p_2).O) {
                (composer as S.p_2).o(operation)
            } else {
                (composer as S.p_2).i0()
            }
            q_2.T(composer, i.f, measurePolicy)
            q_2.T(composer, i.e, compositionLocalLayoutDirection)
            val func: h_2 = i.i
            // compositionLocalDensity holds P as read before the node was emitted, so the update
            // also runs when K() now differs from that value.
            if ((composer as S.p_2).O || (composer as S.p_2).K() != compositionLocalDensity) {
                ComposeNodeHelper.updateCompositeKeyHash(compositionLocalDensity, composer, compositionLocalDensity, func)
            }
            com.google.common.base.a_2.q(composer, 0, materializerOfCall, composer, 2058660585)
            // The message text comes from a string resource, and its style comes from field k of
            // the W2_2 read through X2_2.a; the other arguments stay null, zero or false.
            U2_2.b(
                u3.a_2.l(composer as S.p_2, R.string.zm_subscription_error_message_287238),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ((composer as S.p_2).m(X2_2.a) as W2_2).k,
                composer,
                0,
                0,
                65534
            )
            p5.g_2.A(composer, false, true, false, false)
            (composer as S.p_2).t(false)
        } else {
            (composer as S.p_2).U(494107083)
            // Bits 1 to 3 and 7 to 9 of dirty keep their place, bits 10 to 12 move down into 4 to
            // 6, and bits 13 to 15 move into 10 to 12. For example, dirty 0x1C00 gives 0x70.
            SubscriptionDetailScreenBKt.SubscriptionPlanContent(
                onUiStateChanged,
                onMonthlyClicked,
                onAnnualClicked,
                onSubscribeClicked,
                composer,
                dirty and 0xe or (dirty shr 6 and 0x70) or (dirty and 0x380) or (dirty shr 3 and
                    0x1c00)
            )
            (composer as S.p_2).t(false)
        }
    }
}
