/*
 * Gates a share info label panel behind a validity flag fixed at construction: when invalid, no
 * panel view is made, no view-model state is collected, no intents are sent and the command
 * delegate block is not run. The view model is fetched through a callback on each use, so it may
 * be null. The panel view and the state collectors in attachToFragment share one lazily built
 * proxy, and that proxy is what carries view-model state to the view. Lazy members are built on
 * first use without thread synchronization.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate.ShareInfoLabelPanelConfCommandDelegate
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view.ShareInfoLabelPanelView
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent

import kotlinx.coroutines.launch

import us.zoom.ktx.viewLifecycleOwnerOrNull
import us.zoom.proguard.ConcatUtils
import us.zoom.proguard.ShareUIListenerRegistry
import us.zoom.proguard.ZmLog

class ShareInfoLabelWrapper(private val isInvalid: Boolean, private val viewModelCallback: () -> ShareInfoLabelViewModel?) {
    /**
     * Building the delegate also forces the lazy statusChangedListener, so neither is created
     * until withConfCommandDelegate first runs while valid.
     */
    private val confCommandDelegate by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelPanelConfCommandDelegate(this@ShareInfoLabelWrapper.statusChangedListener)
    }
    private val isValid get() = !isInvalid
    private val proxy by lazy(LazyThreadSafetyMode.NONE) { ShareInfoLabelProxy() }
    private val shareUIListener by lazy(LazyThreadSafetyMode.NONE) { ShareUIListener(this@ShareInfoLabelWrapper) }
    private val statusChangedListener by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelStatusChangedListener(
            this@ShareInfoLabelWrapper
        )
    }

    /**
     * Evaluated on every access, so a view model that appears later is picked up, and every caller
     * must handle null.
     */
    private val viewModel get() = viewModelCallback.invoke()

    companion object {
        private const val LOG_TAG = "ShareInfoLabelWrapper"
    }

    fun createPanelView(context: Context?): View? {
        ZmLog.e(
            LOG_TAG,
            ConcatUtils.concat("[createShareInfoLabelPanelView] isValid:", isValid)
        )
        if (context == null) {
            return null
        }
        // Returns null when invalid, even with a non-null context.
        return (if (isValid) context else null)?.let {
            ShareInfoLabelPanelView(proxy, context)
        }
    }

    fun attachToFragment(fragment: Fragment) {
        // Nothing is wired if the view model is null at this moment, and this call does not retry
        // later.
        viewModel?.takeIf { isValid }?.let { viewModel ->
            fragment.apply {
                // Each collector runs only while the view lifecycle is at least STARTED and
                // restarts when it returns there. If the fragment has no view yet, the launch is
                // skipped without notice.
                viewLifecycleOwnerOrNull?.lifecycleScope?.launch {
                    viewLifecycleOwnerOrNull?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.waitingInfoViewState.collect {
                            ZmLog.e(LOG_TAG, "[waitingInfoViewState] $it")
                            proxy.updateWaitingInfo(it.info)
                        }
                    }
                }
                viewLifecycleOwnerOrNull?.lifecycleScope?.launch {
                    viewLifecycleOwnerOrNull?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.shareUserInfoViewState.collect {
                            ZmLog.e(LOG_TAG, "[shareUserInfoViewState] $it")
                            proxy.updateShareUserInfo(it.info)
                        }
                    }
                }
                // Uses the fragment lifecycle, not the view lifecycle, so the registration lasts
                // from fragment create to destroy. An observer added after create still receives
                // onCreate, so registration is not missed.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {
                        ShareUIListenerRegistry.getInstance().addListener(shareUIListener)
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        ShareUIListenerRegistry.getInstance().removeListener(shareUIListener)
                    }
                })
            }
        }
    }

    /** Hands a status change to the view model (skipped when invalid). */
    internal fun sendIntent(intent: IShareInfoLabelIntent) {
        viewModel?.takeIf { isValid }?.sendIntent(intent)
    }

    /**
     * The block is dropped without notice when invalid.
     */
    fun withConfCommandDelegate(block: (ShareInfoLabelPanelConfCommandDelegate) -> Unit) {
        if (isValid) {
            block.invoke(confCommandDelegate)
        }
    }
}
