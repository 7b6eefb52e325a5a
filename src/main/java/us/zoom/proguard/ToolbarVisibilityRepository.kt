package us.zoom.proguard

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.FragmentActivity
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.sdk.InMeetingService
import us.zoom.videomeetings.R

/** The meeting and screen state the toolbar rules read; the toolbar is the activity's zm_meeting_toolbar view. */
class ToolbarVisibilityRepository {
    private var activity: FragmentActivity? = null

    /** Set while the user has hidden the toolbar by hand. */
    var hiddenByUser = false

    fun attach(activity: FragmentActivity) {
        this.activity = activity
    }

    /** Whether the toolbar stands on screen now. */
    fun isPinned(): Boolean = activity?.findViewById<View>(R.id.zm_meeting_toolbar)?.visibility == View.VISIBLE

    fun canShowToolbar(): Boolean = activity?.isFinishing == false && InMeetingService.getInstance().isInMeeting()

    fun isHiddenByUser(): Boolean = hiddenByUser

    fun isSharing(): Boolean = InMeetingService.getInstance().shareStatus().value != null

    fun isTransitioning(): Boolean = activity?.isChangingConfigurations == true

    fun isAutoHideEnabled(): Boolean = PreferenceUtil.readBooleanValue(KEY_AUTO_HIDE, true)

    fun isInSpecialMode(): Boolean = Build.VERSION.SDK_INT >= 24 && activity?.isInPictureInPictureMode == true

    /** A screen reader needs the toolbar to stay. */
    fun isDelayHideDisabled(): Boolean =
        (activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true

    /** The screen shows its car layout. */
    fun isInDriveScene(): Boolean =
        activity?.resources?.configuration?.let { it.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_CAR } == true

    /** The device is in car mode. */
    fun isDriving(): Boolean =
        (activity?.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType == Configuration.UI_MODE_TYPE_CAR

    companion object {
        const val KEY_AUTO_HIDE = "zm_toolbar_auto_hide"
    }
}
