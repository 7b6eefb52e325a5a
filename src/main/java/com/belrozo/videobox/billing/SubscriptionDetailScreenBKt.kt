/*
 * Builds the subscription detail screen directly against the composer, as nodes the dialog later
 * turns into views. SubscriptionDetailScreenB hands the model's state holder and actions to the
 * content lambda. The plan content registers constraints for the title, plan selector and
 * description, stores the resulting semantics on a ConstraintLayout node, then emits a button for
 * each plan and the subscribe button. Each public function brackets its work between a keyed U
 * call and t(false).
 */
package com.belrozo.videobox.billing

import S.l_2
import S.p_2
import androidx.compose.material3.U2_2
import androidx.compose.material3.W2_2
import androidx.compose.material3.X2_2
import androidx.compose.runtime.State
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R
import z0.UiNode

/** The subscription detail screen in its hand-expanded form: the body, the loading body and the plans. */
internal object SubscriptionDetailScreenBKt {
    /**
     * Layout numbers passed into the constraint objects; NORMAL_MARGIN also goes to the content
     * lambda, and ITEM_HEIGHT only to the description constraints.
     */
    private const val NORMAL_MARGIN = 16f
    private const val BIG_MARGIN = 24f
    private const val ITEM_HEIGHT = 72f

    /** The screen for the model's state. */
    @JvmStatic
    fun SubscriptionDetailScreenB(model: SubscriptionDetailModel, modifier: e0.r_2, composer: l_2, changed: Int) {
        (composer as p_2).U(-1569227283)
        // The lambda gets the state holder itself, not a snapshot of its value, and each model
        // action wrapped in its own lambda, so clicks act on this same model.
        SubscriptionDetailScreenBContentLambda(
            model.uiState, { model.loadPlans() }, changed, modifier, NORMAL_MARGIN,
            { model.selectMonthly() }, { model.selectAnnual() }, { model.subscribe() }
        ).invoke(composer, changed)
        composer.t(false)
    }

    /** Calls the API on entering, and draws the loading content meanwhile. */
    @JvmStatic
    fun SubscriptionLoadingContent(content: a0.a_2, onCallApi: Function0<*>, composer: l_2, changed: Int) {
        (composer as p_2).U(content.key)
        // onCallApi runs every time this function runs, before the content is emitted; unlike
        // ContentLoading's LaunchedEffect, nothing here limits it to one call.
        onCallApi.invoke()
        // Masking with 0xe keeps only bits 1 to 3 of the change flags; for example, changed 0x1F
        // passes 0xE to the content.
        content.invoke(composer, changed and 0xe)
        composer.t(false)
    }

    /** The plans laid out by their constraints, a button for each plan, and the subscribe button. */
    @JvmStatic
    fun SubscriptionPlanContent(state: State<*>, onMonthlyClicked: Function0<*>, onAnnualClicked: Function0<*>, onSubscribeClicked: Function0<*>, composer: l_2, changed: Int) {
        val c = composer as p_2
        // The cast requires a SubscriptionUiState; any other UiState throws ClassCastException
        // here.
        val ui = state.value as SubscriptionUiState
        c.U(-1101578419)
        val measurer = W0.u_2()
        val colTitle = W0.g_2("colTitle")
        val vwSelectPlan = W0.g_2("vwSelectPlan")
        val colDesc = W0.g_2("colDesc")
        // Each named reference gets a constraint object built from a column reference and the
        // margins, and all three are registered before the semantics are built.
        measurer.constrain(W0.g_2("title"), TitleConstraints(colTitle, BIG_MARGIN, NORMAL_MARGIN))
        measurer.constrain(W0.g_2("selectPlan"), SelectPlanConstraints(vwSelectPlan, colDesc, NORMAL_MARGIN))
        measurer.constrain(W0.g_2("description"), DescriptionConstraints(NORMAL_MARGIN, colDesc, ITEM_HEIGHT))
        val semantics = D0.v_2()
        // The semantics are filled from the measurer only after every constraint is in place, then
        // attached to a ConstraintLayout node added ahead of the buttons.
        SemanticsConstraintLayout(measurer).invoke(semantics)
        c.node.children.add(UiNode("ConstraintLayout").apply { props["semantics"] = semantics })
        planButton(c, R.string.zm_subscription_plan_monthly, onMonthlyClicked)
        planButton(c, R.string.zm_subscription_plan_annual, onAnnualClicked)
        // isAnnualSelected is read once here and captured, so the subscribe click uses the plan
        // that was selected when the screen last ran.
        val click = SubscribeButtonClick(onSubscribeClicked, ui.isAnnualSelected)
        c.emitButton({ click.invoke() }) { TextButtonContent(ui.isAnnualSelected, state).invoke(C.Z_2, c, 17) }
        c.t(false)
    }

    /**
     * Emits a button whose click runs onClick and whose content is the label's string resource,
     * styled from the composer's current X2_2.a value.
     */
    private fun planButton(c: p_2, label: Int, onClick: Function0<*>) {
        c.emitButton({ onClick.invoke() }) {
            U2_2.b(u3.a_2.l(c, label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (c.m(X2_2.a) as W2_2).k, c, 0, 0, 65534)
        }
    }
}

/** The loading body: a progress indicator filling what the modifier allows. */
internal class SubscriptionDetailScreenBLoadingLambda(private val modifier: e0.r_2) :
    kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Adds one CircularProgressIndicator node carrying the modifier's modifier; the dialog shows
     * nodes of this kind as a ProgressBar.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as p_2).node.children.add(UiNode("CircularProgressIndicator").apply { props["modifier"] = modifier.modifier })
        return Unit
    }
}
