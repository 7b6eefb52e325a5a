package us.zoom.proguard

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.ShareUIListener
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource.ShareInfoLabelDataSource
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The share info label's waiting state: info is true while the meeting waits for a share. */
data class WaitingInfo(val info: Boolean?)

/** The share info label's sharer: info is the sharing user's name. */
data class ShareUserInfo(val info: String?) {
    fun userName(): String? = info
}

/** Waiting for a share begins or ends. */
sealed class WaitingIntent : IShareInfoLabelIntent {
    object Enter : WaitingIntent()
    object Leave : WaitingIntent()
}

/** The sharer label starts, changes (or is to hide), or is dismissed. */
sealed class ShareUserIntent : IShareInfoLabelIntent {
    object Start : ShareUserIntent()
    class Update(private val hide: Boolean) : ShareUserIntent() {
        fun shouldHide(): Boolean = hide
    }
    object Dismiss : ShareUserIntent()
}

/** The share info label's data, from its data source. */
class ShareInfoLabelRepository(private val dataSource: ShareInfoLabelDataSource) {
    fun bindActivity(activity: FragmentActivity) = dataSource.bindActivity(activity)

    fun waitingInfoFlow(): Flow<WaitingInfo> = dataSource.waitingFlow().map { WaitingInfo(it) }

    fun shareUserInfoFlow(): Flow<ShareUserInfo> = dataSource.sharerFlow().map { ShareUserInfo(it) }
}

/** The share UI listeners of the present-mode screens. */
class ShareUIListenerRegistry private constructor() {
    private val listeners = mutableSetOf<ShareUIListener>()

    fun addListener(listener: ShareUIListener) {
        listeners += listener
    }

    fun removeListener(listener: ShareUIListener) {
        listeners -= listener
    }

    companion object {
        private val instance = ShareUIListenerRegistry()

        fun getInstance(): ShareUIListenerRegistry = instance
    }
}
