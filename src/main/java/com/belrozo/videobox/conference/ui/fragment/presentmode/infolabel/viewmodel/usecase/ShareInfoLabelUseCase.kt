/*
 * Passes the share info label's activity binding and its waiting and sharer flows straight through
 * to the repository. It adds a one-value flow whose ShareUserInfo holds null, which clears the
 * sharer label.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import us.zoom.proguard.ShareInfoLabelRepository
import us.zoom.proguard.ShareUserInfo
import us.zoom.proguard.WaitingInfo

/** The share info label's data for its view model. */
class ShareInfoLabelUseCase(private val repository: ShareInfoLabelRepository) {
    fun bindActivity(activity: FragmentActivity) = repository.bindActivity(activity)

    fun waitingInfoFlow(): Flow<WaitingInfo> = repository.waitingInfoFlow()

    /**
     * This flow's values come from the repository, unlike the fixed value of
     * emptyShareUserInfoFlow below.
     */
    fun shareUserInfoFlow(): Flow<ShareUserInfo> = repository.shareUserInfoFlow()

    /** A cleared sharer label. */
    fun emptyShareUserInfoFlow(): Flow<ShareUserInfo> = flowOf(ShareUserInfo(null))
}
