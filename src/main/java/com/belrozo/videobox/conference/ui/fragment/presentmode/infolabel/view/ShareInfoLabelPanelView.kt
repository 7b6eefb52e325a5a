package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy
import us.zoom.videomeetings.R

/** The info label, white on the dark share area: who is sharing, else that a share is awaited; hidden with neither. */
class ShareInfoLabelPanelView(private val proxy: ShareInfoLabelProxy, context: Context) : AppCompatTextView(context) {
    init {
        setTextColor(Color.WHITE)
        proxy.onChanged = { render() }
        render()
    }

    private fun render() {
        val name = proxy.shareUserName
        text = when {
            name != null -> context.getString(R.string.zm_share_info_label_sharing, name)
            proxy.waiting == true -> context.getString(R.string.zm_share_info_label_waiting)
            else -> null
        }
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
