/*
 * Composes the subscription detail screen directly on a fresh composer for each run and checks
 * what it recorded: group keys, the node tree with each node's kind, text and props, and the
 * buttons with their click handlers. The model's state is moved through loading, error and plans.
 * The tests also check that purchases go through the billing client with the selected plan, and
 * that the plan layout's constraints reach design tools through the Measurer. The divider and
 * loading parts are also checked on their own. The file-wide suppression lets the test reach
 * declarations that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrozo.videobox.billing

import androidx.activity.compose.setContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.core.parser.CLObject
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.DesignInfoDataKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import us.zoom.ComposeScreen
import us.zoom.proguard.SubscriptionBillingClient
import us.zoom.proguard.SubscriptionUiState
import z0.UiNode

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a new screen and a model
     * over an unchanged billing client.
     */
    private val screen = ComposeScreen()
    private val model = SubscriptionDetailModel(SubscriptionBillingClient())

    @After
    fun close() = screen.close()

    /** Runs the screen once on a fresh plain composer. */
    private fun run() = S.p_2(screen.activity).also {
        // Each run composes from the model's state at this call, so a later run shows what an
        // earlier run or click changed.
        SubscriptionDetailScreenBKt.SubscriptionDetailScreenB(model, e0.r_2(), it, 0)
    }

    /**
     * Kinds are listed depth first, each child before its own descendants, and the starting node
     * itself is left out.
     */
    private fun S.p_2.kinds(node: UiNode = this.node): List<String> = node.children.flatMap { listOf(it.kind) + kinds(it) }

    @Test
    fun loadingBodyShowsTheSpinnerAndCallsTheApiThenThePlansShow() {
        // The first run on a loading model shows only the spinner and starts the plan request,
        // which leaves the state no longer loading. That is why the second run shows the plan
        // buttons.
        val loading = run()
        assertTrue(494105323 in loading.groups)
        assertEquals(listOf("CircularProgressIndicator"), loading.kinds())
        assertFalse(model.uiState.value.isLoading())

        val plans = run()
        assertTrue(494107083 in plans.groups)
        assertEquals(listOf("Monthly", "Annual", "Upgrade now"), plans.buttons.map { it.first })
    }

    @Test
    fun errorBodyShowsTheMessageInACentredColumn() {
        // Setting the state directly skips loading and selects the error body.
        model.uiState.value = SubscriptionUiState(error = true)
        val c = run()
        val column = c.node.children.single()
        assertEquals(x0.J_2(androidx.compose.foundation.layout.Arrangement.Center, Alignment.CenterHorizontally), column.props["measurePolicy"])
        assertEquals(listOf("The plans could not be loaded. Please try again later."), column.children.map { it.text })
        // The full list of group keys is compared, so adding or removing any composable group on
        // the error path fails this line.
        assertEquals(listOf(-1569227283, 494106303, -483455358, -1323940314, 2058660585), c.groups)
    }

    @Test
    fun subscribeLabelOffersTheSelectedPlansTrialElseUpgrade() {
        model.uiState.value = SubscriptionUiState(annualTrialDays = 7)
        val annual = run()
        // The subscribe label is the last text on the screen. With annual selected and a 7-day
        // annual trial, it offers that trial.
        val label = annual.texts.last()
        assertEquals("Start 7-day free trial", label.text)
        assertEquals(listOf(Color.White, 17.sp, FontWeight.Bold, Q0.f_2(3)), listOf("color", "fontSize", "fontWeight", "textAlign").map { label.props[it] })

        // Calling the Monthly button's handler selects the monthly plan, which has no trial here,
        // so the next run's last button reads Upgrade now.
        annual.buttons.first { it.first == "Monthly" }.second()
        assertEquals("Upgrade now", run().buttons.last().first)
    }

    @Test
    fun subscribeRunsThePurchaseOnBillingWhichAnswersUnpaidAndReportsTheClick() {
        model.loadPlans()
        // The default billing client answers false, so purchased stays false. The click is logged
        // with annual, the plan selected after loading.
        run().buttons.last().second()
        assertFalse(model.purchased)
        assertEquals("subscribe clicked: annual", ShadowLog.getLogsForTag("SubscriptionEvent").last().msg)

        val paid = SubscriptionDetailModel(object : SubscriptionBillingClient() {
            // This client pays only for monthly, so purchased turns true only when subscribe
            // passes the selected plan's annual flag as false.
            override fun purchase(annual: Boolean) = !annual
        })
        paid.loadPlans()
        paid.selectMonthly()
        paid.subscribe()
        assertTrue(paid.purchased)
    }

    @Test
    fun planLayoutConstraintsAreGivenToDesignToolsThroughTheMeasurer() {
        model.loadPlans()
        // The design info provider in the ConstraintLayout's semantics holds the constraints by
        // reference id. Title sits 24 below colTitle's bottom and 16 from the parent's start.
        // selectPlan runs from vwSelectPlan's bottom to colDesc's top with no margins.
        val semantics = run().node.children.first { it.kind == "ConstraintLayout" }.props["semantics"] as D0.v_2
        val constraints = (semantics.props["designInfoProvider"] as W0.u_2).constraints
        val title = constraints["title"]!!
        assertEquals(W0.f_2.Link(W0.g_2.Anchor("colTitle", "bottom"), 24f), title.links["top"])
        assertEquals(W0.f_2.Link(W0.g_2.Anchor("parent", "start"), 16f), title.links["start"])
        val plan = constraints["selectPlan"]!!
        assertEquals(W0.f_2.Link(W0.g_2.Anchor("vwSelectPlan", "bottom"), 0f), plan.links["top"])
        assertEquals(W0.f_2.Link(W0.g_2.Anchor("colDesc", "top"), 0f), plan.links["bottom"])
        assertEquals(W0.t_2(W0.s_2(72f, 0)), constraints["description"]!!.height)
    }

    @Test
    fun readablePartsSetDesignInfoConstrainTheDividerAndShowTheSpinner() {
        val measurer = Measurer(Density(1f))
        val config = SemanticsConfiguration()
        // Invoking the semantics block stores the given Measurer itself under DesignInfoDataKey.
        ConstraintLayoutSemantics(measurer).invoke(config)
        assertSame(measurer, config.getOrNull(DesignInfoDataKey))

        val divider = ConstrainScope("divider", CLObject(charArrayOf()))
        // The guideline halfway down, made on a fresh ConstraintSetScope, appears in the JSON
        // under the id 1000. The divider's top links to it with margin 4, its start to txtSelect's
        // end with 16, and its end to the parent's end with 24, with wrapped width and spread
        // height.
        DividerConstraints(ConstraintSetScope(CLObject(charArrayOf())).createGuidelineFromTop(0.5f), 4.dp, ConstrainedLayoutReference("txtSelect"), 16.dp, 24.dp)
            .invoke(divider)
        assertEquals(
            "{ top: ['1000', 'top', 4, 0], start: ['txtSelect', 'end', 16, 0], end: ['parent', 'end', 24, 0], width: 'wrap', height: 'spread' }",
            divider.containerObject.toJSON()
        )

        screen.activity.setContent { LoadingContent(Modifier) }
        assertTrue(screen.showsProgress())
        // Empty content replaces the spinner before close runs.
        screen.activity.setContent { }
    }
}
