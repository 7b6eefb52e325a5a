package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

/** The info label's entry in the share UI listener registry, while its fragment lives. */
class ShareUIListener(val wrapper: ShareInfoLabelWrapper)

/** Hears the info label panel's status changes for its wrapper. */
class ShareInfoLabelStatusChangedListener(val wrapper: ShareInfoLabelWrapper)
