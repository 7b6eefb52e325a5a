package us.zoom.proguard

/** Why the in-meeting toolbar is asked to show. */
sealed class ToolbarIntent {
    object Click : ToolbarIntent()
    object Enter : ToolbarIntent()
    object Focus : ToolbarIntent()
    object Join : ToolbarIntent()
    object Init : ToolbarIntent()
    object Pointer : ToolbarIntent()
    object Quit : ToolbarIntent()
    object Action : ToolbarIntent()
    object Sharing : ToolbarIntent()
    object Dialog : ToolbarIntent()
    object Keyboard : ToolbarIntent()
    object Hover : ToolbarIntent()
    object Overlay : ToolbarIntent()
    object Notify : ToolbarIntent()
    object Minimize : ToolbarIntent()
    object Stop : ToolbarIntent()
}

/** How the toolbar is asked to hide. */
sealed class HideToolbarIntent {
    object Immediate : HideToolbarIntent()
    object Deferred : HideToolbarIntent()
    object Idle : HideToolbarIntent()
}

/** A hide after delayMillis. */
class DelayHideIntent(private val delay: Long) {
    fun delayMillis(): Long = delay
}

/** A show/hide toggle; an auto-hide follows a show after delayMillis. */
class SwitchVisibilityIntent(private val delay: Long) {
    fun delayMillis(): Long = delay
}

/** A show that hides again after delayMillis. */
class AutoHideIntent(private val delay: Long) {
    fun delayMillis(): Long = delay
}

/** One toolbar change: hide after delayMillis when it is above 0. */
data class ToolbarVisibilityState(
    val isVisible: Boolean,
    val wasVisible: Boolean,
    val immediate: Boolean = false,
    val delayMillis: Long = 0,
    val isUserInitiated: Boolean = false,
)
