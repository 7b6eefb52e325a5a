/*
 * Picks which child fragment fills the container in its inflated layout, based on the share type
 * reported by the viewer view model. In onViewCreated it obtains the viewer and share-source view
 * models, binds the viewer model to the activity and then starts two flow collections that run
 * only while the view lifecycle is at least STARTED. Share-type emissions go to
 * switchNormalShareType, and share-source emissions only ask the viewer model to refresh its
 * viewer state. The view models must be assigned before initObservers runs, because both
 * collectors read these fields.
 */
package com.belrozo.videobox.conference.ui.fragment.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.conference.ui.fragment.presentmode.fragment.PresentModeFragment
import com.belrozo.videobox.conference.ui.fragment.selector.viewmodel.ShareViewerSelectorViewModelFactor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.ktx.viewLifecycleOwnerOrNull
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel
import us.zoom.proguard.NormalShareContentFragment
import us.zoom.proguard.ShareFragment
import us.zoom.proguard.ShareType
import us.zoom.proguard.ShareViewerViewModel
import us.zoom.proguard.ViewerState
import us.zoom.proguard.ZmLog
import us.zoom.proguard.startSafeTransaction
import us.zoom.videomeetings.R

/** Shows either PresentModeFragment or NormalShareContentFragment,
 *  depending on the current share type.
 */
class ShareViewerSelectorFragment : Fragment() {

    companion object {
        private const val TAG = "ShareViewerSelectorFragment"

        fun newInstance(): ShareViewerSelectorFragment {
            return ShareViewerSelectorFragment()
        }
    }

    /**
     * Set in onViewCreated and also read by ViewerStateCollector through its fragment reference,
     * so it stays null until the view is created.
     */
    private var shareViewerViewModel: ShareViewerViewModel? = null
    private var shareSourceViewModel: ShareSourceViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_present_selector_viewer_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shareViewerViewModel = ViewModelProvider(this, ShareViewerSelectorViewModelFactor(activity))
            .get(ShareViewerViewModel::class.java)
        // Both this and the bind call below are skipped when the fragment has no activity, and
        // later calls on these models then do nothing.
        shareSourceViewModel = activity?.let { ShareSourceViewModel.obtain(it) }
        activity?.let { shareViewerViewModel?.bind(it) }
        initObservers()
    }

    private fun initObservers() {
        // The coroutine lives in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed. repeatOnLifecycle restarts collection each time the view reaches STARTED and
        // stops it again when the view drops below STARTED.
        viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareViewerViewModel?.shareTypeFlow()?.collect(NormalShareTypeCollector(this@ShareViewerSelectorFragment))
            }
        }
        // A separate launch is needed because collect suspends for as long as the flow is active,
        // so a second collect in the same block would never start.
        viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareSourceViewModel?.viewerStateFlow()?.collect(ViewerStateCollector(this@ShareViewerSelectorFragment))
            }
        }
    }

    private fun switchNormalShareType(type: ShareType?) {
        ZmLog.e(TAG, "[switchNormalShareType] type:$type")
        val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.chosenViewContainer)

        // For example, a PresentMode type while a NormalShareContentFragment is showing creates a
        // PresentModeFragment. If a PresentModeFragment is already showing, target is null and no
        // transaction runs, so repeated emissions do not recreate the child.
        val target: ShareFragment? = when (type) {
            is ShareType.Normal -> {
                if (fragment !is NormalShareContentFragment) {
                    NormalShareContentFragment.newInstance()
                } else {
                    null
                }
            }
            is ShareType.PresentMode -> {
                if (fragment !is PresentModeFragment) {
                    PresentModeFragment.newInstance()
                } else {
                    null
                }
            }
            else -> {
                // Any other share type leaves whatever child is currently shown in place.
                null
            }
        }

        if (target != null) {
            this.startSafeTransaction {
                // replace removes the current child in the container before adding the target.
                replace(R.id.chosenViewContainer, target, TAG)
            }
        }
    }

    // Switches the shown child fragment whenever a new share type arrives.
    private class NormalShareTypeCollector(private val fragment: ShareViewerSelectorFragment) : FlowCollector<ShareType?> {
        override suspend fun emit(value: ShareType?) {
            // Null share types are dropped here, so the shown child stays unchanged.
            value?.let { fragment.switchNormalShareType(value) }
        }
    }

    // Refreshes the viewer view model whenever the share source emits.
    private class ViewerStateCollector(private val fragment: ShareViewerSelectorFragment) : FlowCollector<ViewerState?> {
        override suspend fun emit(value: ViewerState?) {
            // The emitted value is ignored, so every emission, including null, triggers a refresh.
            fragment.shareViewerViewModel?.refreshViewerState()
        }
    }
}
