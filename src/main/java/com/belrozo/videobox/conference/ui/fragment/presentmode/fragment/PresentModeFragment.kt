/*
 * Shows a present-mode share screen whose only view is the info label panel. Once the view exists,
 * it attaches the label wrapper to the fragment, binds the view model to the activity and sends
 * Start. It then collects the meeting's share status for the view's lifetime. Each later status
 * passes its sharer name to the wrapper's command delegate, which turns it into waiting and sharer
 * intents.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.ShareInfoLabelWrapper
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel.Companion.from
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import us.zoom.proguard.ShareFragment
import us.zoom.proguard.ShareUserIntent
import us.zoom.sdk.InMeetingService

/**
 * Shows a present-mode share with its info label (who shares, or that a share is awaited); the meeting's share
 * changes reach the label through its conference-command delegate.
 */
class PresentModeFragment : ShareFragment() {
    /**
     * from() is called each time the wrapper invokes this lambda, so the view model is looked up
     * then rather than held here.
     */
    private val infoLabel = ShareInfoLabelWrapper(false) { from() }

    /**
     * If createPanelView returns null, the frame stays empty.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { infoLabel.createPanelView(context)?.let { addView(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoLabel.attachToFragment(this)
        // With no view model, nothing is bound or started, but the share-status collection below
        // still runs.
        from()?.let {
            it.bindActivity(requireActivity())
            it.sendIntent(ShareUserIntent.Start)
        }
        // The collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // drop(1) skips the first status the flow emits; every later one, null included,
            // reaches the delegate.
            InMeetingService.getInstance().shareStatus().drop(1).collect { share ->
                infoLabel.withConfCommandDelegate { it.onShareStatusChanged(share?.userName) }
            }
        }
    }

    companion object {
        fun newInstance(): PresentModeFragment = PresentModeFragment()
    }
}
