/*
 * Chooses and draws the label of the subscribe text button. isAnnualSelected decides whether
 * annualTrialPeriod or monthlyTrialPeriod is read from the SubscriptionUiState in
 * onUiStateChanged. A positive period fills the free-trial string with that number; otherwise the
 * upgrade-now string is used. The chosen text is then drawn through U2_2.b with a white color
 * resource and size 17. The generic invoke casts its three arguments to Z_2, l_2 and Number before
 * forwarding.
 */
package com.belrozo.videobox.billing

import C.Z_2
import K0.k_2
import S.l_2
import androidx.compose.material3.U2_2
import androidx.compose.material3.W2_2
import androidx.compose.material3.X2_2
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

internal class TextButtonContent(
    private val isAnnualSelected: Boolean,
    private val onUiStateChanged: State<*>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as Z_2, p2 as l_2, (p3 as Number).toInt())
        return Unit
    }

    /**
     * With flags 16, 16 and 0x51 gives 16, so a true B() skips drawing; flags 17 gives 17, and the
     * label is always rebuilt.
     */
    fun invoke(thisTextButton: Z_2, composer: l_2, flags: Int) {
        var content: String
        // Skip recomposition when the inputs are unchanged
        if ((flags and 0x51) == 16 && (composer as S.p_2).B()) {
            (composer as S.p_2).P()
            return
        }
        // Every choice opens with U under its own key and closes with t(false), inner before
        // outer, so each of the four paths is nested the same way.
        if (isAnnualSelected) {
            (composer as S.p_2).U(494120933)
            // For example, annualTrialPeriod 7 fills the free-trial string with [7], while 0 or
            // any negative value falls through to the upgrade-now string. The period is read once
            // to test it and again to fill the string.
            content = if ((onUiStateChanged.value as SubscriptionUiState).annualTrialPeriod() > 0) {
                (composer as S.p_2).U(494121023)
                val arrayOfObject = arrayOf<Any>((onUiStateChanged.value as SubscriptionUiState).annualTrialPeriod())
                val s = u3.a_2.k(
                    R.string.zm_subscription_start_free_trial_501873,
                    arrayOfObject,
                    composer as S.p_2
                )
                (composer as S.p_2).t(false)
                s
            } else {
                (composer as S.p_2).U(494121291)
                val s = u3.a_2.l(
                    composer as S.p_2,
                    R.string.zm_subscription_upgrade_now_501873
                )
                (composer as S.p_2).t(false)
                s
            }
            (composer as S.p_2).t(false)
        } else {
            (composer as S.p_2).U(494121390)
            // The monthly path mirrors the annual one with the same two string resources; only the
            // period read differs.
            content = if ((onUiStateChanged.value as SubscriptionUiState).monthlyTrialPeriod() > 0) {
                (composer as S.p_2).U(494121481)
                val arrayOfObject = arrayOf<Any>((onUiStateChanged.value as SubscriptionUiState).monthlyTrialPeriod())
                val s = u3.a_2.k(
                    R.string.zm_subscription_start_free_trial_501873,
                    arrayOfObject,
                    composer as S.p_2
                )
                (composer as S.p_2).t(false)
                s
            } else {
                (composer as S.p_2).U(494121750)
                val s = u3.a_2.l(
                    composer as S.p_2,
                    R.string.zm_subscription_upgrade_now_501873
                )
                (composer as S.p_2).t(false)
                s
            }
            (composer as S.p_2).t(false)
        }
        // This is the same k field of the W2_2 read through X2_2.a that the error message passes,
        // and it goes in the same argument position.
        val buttonTextColor =
            ((composer as S.p_2).m(X2_2.a) as W2_2).k
        val fontSize = r2.a_2.m(17)
        val animateHorizontalAlignment =
            k_2.G
        U2_2.b(
            content,
            null,
            i8.a_2.c(composer, R.color.zm_v1_white),
            fontSize,
            null,
            animateHorizontalAlignment,
            null,
            0L,
            null,
            Q0.f_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            buttonTextColor,
            composer,
            199680,
            0,
            64978
        )
    }
}
