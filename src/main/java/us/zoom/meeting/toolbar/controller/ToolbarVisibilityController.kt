package us.zoom.meeting.toolbar.controller

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import us.zoom.meeting.toolbar.controller.usecase.ToolbarVisibilityControllerUseCase
import us.zoom.proguard.AutoHideIntent
import us.zoom.proguard.DelayHideIntent
import us.zoom.proguard.HideToolbarIntent
import us.zoom.proguard.SwitchVisibilityIntent
import us.zoom.proguard.ToolbarIntent
import us.zoom.proguard.ToolbarVisibilityRepository
import us.zoom.proguard.ToolbarVisibilityState
import us.zoom.sdk.InMeetingService
import us.zoom.videomeetings.R

/**
 * Shows and hides the meeting screen's toolbar (zm_meeting_toolbar) as the visibility use case decides; a share
 * starting or ending in the meeting brings it up.
 */
class ToolbarVisibilityController(private val activity: FragmentActivity) {
    val repository = ToolbarVisibilityRepository()
    val useCase = ToolbarVisibilityControllerUseCase(repository).also { it.attachActivity(activity) }
    private val hide = Runnable { toolbar()?.visibility = View.GONE }

    init {
        activity.lifecycleScope.launch {
            InMeetingService.getInstance().shareStatus().drop(1).collect { onEvent(if (it != null) ToolbarIntent.Sharing else ToolbarIntent.Stop) }
        }
    }

    fun onJoined() = run(useCase.showToolbarWithAutoHide(AutoHideIntent(AUTO_HIDE_MS)))

    fun onVideoViewClick() = run(useCase.switchToolbarVisibility(SwitchVisibilityIntent(AUTO_HIDE_MS)), true)

    fun refresh() = run(useCase.refreshToolbar())

    /** A meeting event (a share starting or ending, a dialog opening) shows the toolbar, which hides again later. */
    fun onEvent(intent: ToolbarIntent) {
        if (!useCase.isToolbarIntentAllowed(intent)) return
        run(useCase.showToolbar(intent))
        run(useCase.delayHideToolbar(DelayHideIntent(AUTO_HIDE_MS)))
    }

    /** The user left the screen: the toolbar hides at once. */
    fun hideNow() = run(useCase.hideToolbar(HideToolbarIntent.Idle))

    private fun run(flow: Flow<ToolbarVisibilityState>, byUser: Boolean = false) {
        activity.lifecycleScope.launch {
            flow.collect { apply(it, byUser) }
        }
    }

    private fun apply(state: ToolbarVisibilityState, byUser: Boolean) {
        val bar = toolbar() ?: return
        bar.removeCallbacks(hide)
        if (state.delayMillis > 0) {
            bar.postDelayed(hide, state.delayMillis)
            return
        }
        bar.visibility = if (state.isVisible) View.VISIBLE else View.GONE
        if (byUser) repository.hiddenByUser = !state.isVisible
    }

    private fun toolbar(): View? = activity.findViewById(R.id.zm_meeting_toolbar)

    companion object {
        const val AUTO_HIDE_MS = 5_000L
    }
}
