package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent

/** The info label's entry in the share UI listener registry, while its fragment lives. */
class ShareUIListener(val wrapper: ShareInfoLabelWrapper)

/** Hears the info label panel's status changes for its wrapper, whose view model takes them as intents. */
class ShareInfoLabelStatusChangedListener(val wrapper: ShareInfoLabelWrapper) {
    fun onStatusChanged(intent: IShareInfoLabelIntent) = wrapper.sendIntent(intent)
}
