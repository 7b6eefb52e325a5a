/*
 * Checks ToolbarVisibilityControllerUseCase's decisions against a MyMeetingActivity launched by
 * Robolectric and against the in-meeting service's meeting and share state. Every use-case call
 * returns a Flow of ToolbarVisibilityState, which the test collects to the end. An empty list
 * means the request emitted nothing, and a single element is the decided state. Tests that depend
 * on the screen attach a fresh activity first, and @After stops any share and leaves the meeting
 * after each test.
 */
package us.zoom.meeting.toolbar.controller.usecase

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.zoom.proguard.DelayHideIntent
import us.zoom.proguard.HideToolbarIntent
import us.zoom.proguard.SwitchVisibilityIntent
import us.zoom.proguard.ToolbarIntent
import us.zoom.proguard.ToolbarVisibilityRepository
import us.zoom.proguard.ToolbarVisibilityState
import us.zoom.sdk.InMeetingService

/** The toolbar rules on the meeting screen's own state (its toolbar view, the meeting, settings, car mode). */
@RunWith(RobolectricTestRunner::class)
class ToolbarVisibilityControllerUseCaseTest {
    private val service = InMeetingService.getInstance()
    private val repository = ToolbarVisibilityRepository()
    /**
     * The use case reads the same repository the test holds, so flags such as hiddenByUser set
     * here reach its decisions.
     */
    private val useCase = ToolbarVisibilityControllerUseCase(repository)

    @After
    fun leave() {
        service.stopShare()
        service.leaveCurrentMeeting(false)
    }

    private fun meetingScreen(number: String): MyMeetingActivity {
        // The number and display name travel as intent extras; setup runs the activity's lifecycle
        // before the use case is attached to it.
        val intent = Intent(RuntimeEnvironment.getApplication(), MyMeetingActivity::class.java)
            .putExtra(MyMeetingActivity.EXTRA_MEETING_NUMBER, number).putExtra(MyMeetingActivity.EXTRA_DISPLAY_NAME, "Ann")
        return Robolectric.buildActivity(MyMeetingActivity::class.java, intent).setup().get().also { useCase.attachActivity(it) }
    }

    /**
     * toList suspends until the flow completes, so each call under test must return a finite flow
     * or the test blocks.
     */
    private fun Flow<ToolbarVisibilityState>.states() = runBlocking { toList() }

    @Test
    fun showNeedsTheMeetingAndQuitNeedsAUserHide() {
        meetingScreen("201")
        // While in a meeting, a click shows the toolbar with a single state.
        assertEquals(listOf(ToolbarVisibilityState(isVisible = true, wasVisible = true)), useCase.showToolbar(ToolbarIntent.Click).states())
        // Quit emits nothing until the repository records that the user hid the toolbar.
        assertTrue(useCase.showToolbar(ToolbarIntent.Quit).states().isEmpty())
        repository.hiddenByUser = true
        assertEquals(1, useCase.showToolbar(ToolbarIntent.Quit).states().size)
        assertEquals(1, useCase.showToolbar(ToolbarIntent.Sharing).states().size)
        // Once the meeting is left, even Join emits nothing.
        service.leaveCurrentMeeting(false)
        assertTrue(useCase.showToolbar(ToolbarIntent.Join).states().isEmpty())
    }

    @Test
    fun hideWaitsForShareEndUnlessIdleAndFollowsTheAutoHideSetting() {
        meetingScreen("202")
        // An immediate hide emits one hidden state flagged immediate.
        assertEquals(listOf(ToolbarVisibilityState(false, true, immediate = true)), useCase.hideToolbar(HideToolbarIntent.Immediate).states())
        service.startShare("Ann", false)
        // While sharing, a deferred hide emits nothing, but an idle hide still does.
        assertTrue(useCase.hideToolbar(HideToolbarIntent.Deferred).states().isEmpty())
        assertEquals(1, useCase.hideToolbar(HideToolbarIntent.Idle).states().size)
        service.stopShare()
        RuntimeEnvironment.getApplication().getSharedPreferences("zm_preferences", 0).edit()
            .putBoolean(ToolbarVisibilityRepository.KEY_AUTO_HIDE, false).commit()
        // The auto-hide preference was committed synchronously above, so with sharing stopped a
        // deferred hide still emits nothing because auto-hide is off.
        assertTrue(useCase.hideToolbar(HideToolbarIntent.Deferred).states().isEmpty())
    }

    @Test
    fun delayedHideCarriesItsDelayAndCarModeForcesHide() {
        meetingScreen("203")
        // The requested delay is carried into the state's delayMillis.
        assertEquals(listOf(ToolbarVisibilityState(false, true, delayMillis = 800)), useCase.delayHideToolbar(DelayHideIntent(800)).states())
        // A toggle from the visible toolbar is expected to give a hidden state that leaves
        // delayMillis unset, unlike the 800 case.
        val toggle = useCase.switchToolbarVisibility(SwitchVisibilityIntent(3000)).states()
        assertEquals(listOf(ToolbarVisibilityState(isVisible = false, wasVisible = true)), toggle)
        (RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).enableCarMode(0)
        // With car mode enabled, the toggle is expected to yield the hidden state.
        assertEquals(listOf(ToolbarVisibilityState(isVisible = false, wasVisible = true)), useCase.switchToolbarVisibility(SwitchVisibilityIntent(3000)).states())
    }

    @Test
    fun onlyPassiveIntentsAreAllowed() {
        // No activity is attached here; the eight intents in this list pass the check and the four
        // below are refused.
        assertTrue(listOf(ToolbarIntent.Sharing, ToolbarIntent.Dialog, ToolbarIntent.Keyboard, ToolbarIntent.Hover, ToolbarIntent.Overlay,
            ToolbarIntent.Notify, ToolbarIntent.Minimize, ToolbarIntent.Stop).all { useCase.isToolbarIntentAllowed(it) })
        assertFalse(listOf(ToolbarIntent.Click, ToolbarIntent.Join, ToolbarIntent.Quit, ToolbarIntent.Action).any { useCase.isToolbarIntentAllowed(it) })
    }
}
