package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel
import us.zoom.sdk.InMeetingService

/** Reads the share info label's data from the activity's share source. */
class ShareInfoLabelDataSource(private var activity: FragmentActivity) {
    fun bindActivity(activity: FragmentActivity) {
        this.activity = activity
    }

    private fun viewerStates() = ShareSourceViewModel.obtain(activity)?.viewerStateFlow() ?: emptyFlow()

    /** The sharer's name, null with no share. */
    fun sharerFlow(): Flow<String?> = viewerStates().map { it?.userName }

    /** True while in the meeting with no share running. */
    fun waitingFlow(): Flow<Boolean> = viewerStates().map { it == null && InMeetingService.getInstance().isInMeeting() }
}
