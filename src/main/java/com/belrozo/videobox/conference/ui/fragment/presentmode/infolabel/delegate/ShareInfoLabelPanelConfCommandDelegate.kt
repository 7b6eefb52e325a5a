package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.ShareInfoLabelStatusChangedListener
import us.zoom.proguard.ShareUserIntent
import us.zoom.proguard.WaitingIntent

/** Handles the meeting commands aimed at the info label panel, reporting to its status listener. */
class ShareInfoLabelPanelConfCommandDelegate(val statusChangedListener: ShareInfoLabelStatusChangedListener) {
    /** The meeting's share changed: with no sharer the wait for a share begins and the sharer label hides, else both follow. */
    fun onShareStatusChanged(sharer: String?) {
        statusChangedListener.onStatusChanged(if (sharer == null) WaitingIntent.Enter else WaitingIntent.Leave)
        statusChangedListener.onStatusChanged(ShareUserIntent.Update(sharer == null))
    }
}
