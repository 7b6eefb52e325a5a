/*
 * Turns toolbar intents into cold flows of ToolbarVisibilityState, using the repository as the
 * only shared state: its pinned, sharing, transition, auto-hide, drive and special-mode flags.
 * Each flow method checks those flags when the flow is collected, not when it is built. It then
 * emits zero, one or two states, or completes silently. The wasVisible value in emitted states
 * comes from the repository's pinned flag. attachActivity passes an activity through to the
 * repository.
 */
package us.zoom.meeting.toolbar.controller.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.AutoHideIntent
import us.zoom.proguard.DelayHideIntent
import us.zoom.proguard.HideToolbarIntent
import us.zoom.proguard.SwitchVisibilityIntent
import us.zoom.proguard.ToolbarIntent
import us.zoom.proguard.ToolbarVisibilityRepository
import us.zoom.proguard.ToolbarVisibilityState
import us.zoom.proguard.ZmLog

class ToolbarVisibilityControllerUseCase(
    toolbarVisibilityRepository: ToolbarVisibilityRepository
) {
    companion object {
        private const val TAG = "ToolbarVisibilityControllerUseCase"
        const val DEFAULT_VALUE = 0
    }

    private val repository = toolbarVisibilityRepository

    /**
     * Current visibility is the repository's pinned flag, read fresh on every call, so each
     * emitted wasVisible reflects the moment of emission.
     */
    private fun isVisibleNow(): Boolean = repository.isPinned()

    /** Emits a show state unless the intent should be skipped. */
    fun showToolbar(intent: ToolbarIntent): Flow<ToolbarVisibilityState> = flow {
        // Show-style intents are skipped when the repository forbids showing. Quit and Action are
        // skipped unless the user hid the toolbar. Any other intent is never skipped.
        val skip = when (intent) {
            is ToolbarIntent.Click,
            is ToolbarIntent.Enter,
            is ToolbarIntent.Focus,
            is ToolbarIntent.Join,
            is ToolbarIntent.Init,
            is ToolbarIntent.Pointer -> !repository.canShowToolbar()

            is ToolbarIntent.Quit,
            is ToolbarIntent.Action -> !repository.isHiddenByUser()

            else -> false
        }

        ZmLog.e(TAG, "[showToolbar] intent:$intent, skip:$skip")
        // A skipped intent completes the flow with no emission, so collectors receive nothing
        // rather than a "no change" state.
        if (skip) return@flow

        emit(
            ToolbarVisibilityState(
                isVisible = true,
                wasVisible = isVisibleNow()
            )
        )
    }

    /** Emits a hide state unless the intent should be skipped. */
    fun hideToolbar(intent: HideToolbarIntent): Flow<ToolbarVisibilityState> = flow {
        // The base skip is false when neither sharing nor transitioning, or when the intent is
        // Idle. Example: sharing with intent Deferred gives skip = true, while sharing with Idle
        // gives skip = false.
        var skip = !((!repository.isSharing() && !repository.isTransitioning()) || intent == HideToolbarIntent.Idle)
        var immediate = false

        when (intent) {
            is HideToolbarIntent.Immediate -> {
                // Immediate and Deferred are also skipped when auto-hide is off; only Immediate
                // sets the immediate flag on the emitted state.
                skip = !repository.isAutoHideEnabled() || skip
                immediate = true
            }

            is HideToolbarIntent.Deferred -> {
                skip = !repository.isAutoHideEnabled() || skip
            }

            else -> {
                // No specific action for other intents
            }
        }

        ZmLog.e(TAG, "[hideToolbar] intent:$intent, skip:$skip")
        if (skip) return@flow

        emit(
            ToolbarVisibilityState(
                isVisible = false,
                wasVisible = isVisibleNow(),
                immediate = immediate
            )
        )
    }

    /** Recompute and apply toolbar visibility state. */
    fun refreshToolbar(): Flow<ToolbarVisibilityState> {
        ZmLog.e(TAG, "[refreshToolbar]")
        return flow {
            // Special mode forces a hidden state and returns, so the show check below is never
            // reached.
            if (repository.isInSpecialMode()) {
                emit(
                    ToolbarVisibilityState(
                        isVisible = false,
                        wasVisible = isVisibleNow()
                    )
                )
                return@flow
            }

            // Standard refresh logic
            if ((repository.isHiddenByUser() || repository.isTransitioning()) && !isVisibleNow()) {
                ZmLog.a(TAG, "[refreshToolbar] should show tool bar when refresh")
                emit(
                    ToolbarVisibilityState(
                        isVisible = true,
                        wasVisible = false
                    )
                )
            }
        }
    }

    /** Emits a delayed hide state unless delayed hiding is disabled. */
    fun delayHideToolbar(intent: DelayHideIntent): Flow<ToolbarVisibilityState> = flow {
        // The delay comes from the intent; only the repository's delay-hide flag can suppress the
        // emission.
        val skip = repository.isDelayHideDisabled()
        ZmLog.e(TAG, "[delayHideToolbar] intent:$intent, skip:$skip")
        if (skip) {
            return@flow
        }

        emit(
            ToolbarVisibilityState(
                isVisible = false,
                wasVisible = isVisibleNow(),
                delayMillis = intent.delayMillis()
            )
        )
    }

    /** Toggles toolbar visibility. */
    fun switchToolbarVisibility(intent: SwitchVisibilityIntent): Flow<ToolbarVisibilityState> =
        flow {
            // Drive scene, driving or special mode turns the toggle into a forced hide and skips
            // the transition check.
            if (repository.isInDriveScene() || repository.isDriving() || repository.isInSpecialMode()) {
                ZmLog.e(TAG, "[switchToolbarVisibility] in drive scene")
                emit(
                    ToolbarVisibilityState(
                        isVisible = false,
                        wasVisible = isVisibleNow()
                    )
                )
                return@flow
            }

            // While transitioning the toggle emits nothing, leaving visibility unchanged.
            if (repository.isTransitioning()) return@flow

            // Example: pinned = true gives newVisible = false, wasVisible = true and
            // isUserInitiated = false; pinned = false gives a user-initiated show.
            val newVisible = !isVisibleNow()
            emit(
                ToolbarVisibilityState(
                    isVisible = newVisible,
                    wasVisible = !newVisible,
                    isUserInitiated = newVisible
                )
            )

            // Auto-hide after showing
            if (newVisible && repository.isAutoHideEnabled()) {
                // After a show, a second state follows in order: a delayed hide with wasVisible
                // fixed to true.
                emit(
                    ToolbarVisibilityState(
                        isVisible = false,
                        wasVisible = true,
                        delayMillis = intent.delayMillis()
                    )
                )
            }
        }

    /** Shows the toolbar and schedules a delayed hide when auto-hide is enabled. */
    fun showToolbarWithAutoHide(intent: AutoHideIntent): Flow<ToolbarVisibilityState> {
        ZmLog.e(TAG, "[showToolbarWithAutoHide] intent:$intent")
        return flow {
            emit(
                ToolbarVisibilityState(
                    isVisible = true,
                    wasVisible = isVisibleNow()
                )
            )

            // The second emission re-reads the pinned flag for wasVisible rather than assuming the
            // show just emitted took effect.
            if (repository.isAutoHideEnabled()) {
                emit(
                    ToolbarVisibilityState(
                        isVisible = false,
                        wasVisible = isVisibleNow(),
                        delayMillis = intent.delayMillis()
                    )
                )
            }
        }
    }

    /**
     * Returns true only for the eight listed intent types and false for all others, without
     * consulting the repository.
     */
    fun isToolbarIntentAllowed(intent: ToolbarIntent): Boolean = when (intent) {
            is ToolbarIntent.Sharing,
            is ToolbarIntent.Dialog,
            is ToolbarIntent.Keyboard,
            is ToolbarIntent.Hover,
            is ToolbarIntent.Overlay,
            is ToolbarIntent.Notify,
            is ToolbarIntent.Minimize,
            is ToolbarIntent.Stop -> true

            else -> false
        }

    fun attachActivity(fragmentActivity: FragmentActivity) {
        // The activity is handed straight to the repository; this class keeps no reference to it.
        repository.attach(fragmentActivity)
    }
}
