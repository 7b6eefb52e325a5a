package us.zoom.meeting.sharesource.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import us.zoom.proguard.ViewerState
import us.zoom.sdk.InMeetingService

/** The meeting's running share, as the activity's share viewers see it. */
class ShareSourceViewModel : ViewModel() {
    private val service = InMeetingService.getInstance()

    fun viewerStateFlow(): Flow<ViewerState?> = service.shareStatus().map { it?.let { s -> ViewerState(s.userName, s.presentMode) } }

    fun currentViewerState(): ViewerState? = service.shareStatus().value?.let { ViewerState(it.userName, it.presentMode) }

    companion object {
        /** The activity's instance; null once the activity is finishing. */
        fun obtain(activity: FragmentActivity): ShareSourceViewModel? =
            if (activity.isFinishing) null else ViewModelProvider(activity)[ShareSourceViewModel::class.java]
    }
}
