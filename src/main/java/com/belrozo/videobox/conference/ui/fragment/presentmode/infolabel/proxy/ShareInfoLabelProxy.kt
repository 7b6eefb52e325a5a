package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy

/** Holds the info label's latest data and tells the panel view of each change. */
class ShareInfoLabelProxy {
    var waiting: Boolean? = null
        private set
    var shareUserName: String? = null
        private set
    var onChanged: (() -> Unit)? = null

    fun updateWaitingInfo(info: Boolean?) {
        waiting = info
        onChanged?.invoke()
    }

    fun updateShareUserInfo(info: String?) {
        shareUserName = info
        onChanged?.invoke()
    }
}
