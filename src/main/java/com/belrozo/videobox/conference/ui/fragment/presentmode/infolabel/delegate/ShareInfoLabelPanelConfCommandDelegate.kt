package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.ShareInfoLabelStatusChangedListener

/** Handles the meeting commands aimed at the info label panel, reporting to its status listener. */
class ShareInfoLabelPanelConfCommandDelegate(val statusChangedListener: ShareInfoLabelStatusChangedListener)
