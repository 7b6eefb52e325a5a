package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.ShareInfoLabelWrapper
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel.Companion.from
import us.zoom.proguard.ShareFragment
import us.zoom.proguard.ShareUserIntent

/** Shows a present-mode share with its info label (who shares, or that a share is awaited). */
class PresentModeFragment : ShareFragment() {
    private val infoLabel = ShareInfoLabelWrapper(false) { from() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { infoLabel.createPanelView(context)?.let { addView(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoLabel.attachToFragment(this)
        from()?.let {
            it.bindActivity(requireActivity())
            it.sendIntent(ShareUserIntent.Start)
        }
    }

    companion object {
        fun newInstance(): PresentModeFragment = PresentModeFragment()
    }
}
