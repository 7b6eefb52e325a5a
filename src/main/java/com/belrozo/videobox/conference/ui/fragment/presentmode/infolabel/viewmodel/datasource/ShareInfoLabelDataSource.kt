package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel
import us.zoom.sdk.InMeetingService

/** Reads the share info label's data from the activity's share source: each flow gives the value at the time it is collected. */
class ShareInfoLabelDataSource(private var activity: FragmentActivity) {
    fun bindActivity(activity: FragmentActivity) {
        this.activity = activity
    }

    private fun viewerState() = ShareSourceViewModel.obtain(activity)?.currentViewerState()

    /** The sharer's name, null with no share. */
    fun sharerFlow(): Flow<String?> = flow { emit(viewerState()?.userName) }

    /** True while in the meeting with no share running. */
    fun waitingFlow(): Flow<Boolean> = flow { emit(viewerState() == null && InMeetingService.getInstance().isInMeeting()) }
}
