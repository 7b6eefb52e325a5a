/*
 * Holds the presenter label state for a shared screen as two StateFlows, one for waiting info and
 * one for share-user info, both fed by flows from ShareInfoLabelUseCase. Intents passed to
 * sendIntent choose which use-case flows to collect, and each collection is launched as a new
 * coroutine in viewModelScope. Whenever the share-user state gets a non-null user name, a watcher
 * in init starts a 5 s timer. When the timer runs out it sends Dismiss, which swaps in the empty
 * share-user flow.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.proguard.ShareUserIntent
import us.zoom.proguard.ShareUserInfo
import us.zoom.proguard.WaitingIntent
import us.zoom.proguard.WaitingInfo
import us.zoom.proguard.ZmLog

class ShareInfoLabelViewModel(
    private val shareInfoLabelUseCase: ShareInfoLabelUseCase
) : ViewModel() {

    /**
     * Starts with a null-backed WaitingInfo, so observers see that value until the first collected
     * flow emits.
     */
    private val waitingInfoState = MutableStateFlow(WaitingInfo(null))

    val waitingInfoViewState: StateFlow<WaitingInfo> = waitingInfoState.asStateFlow()

    private val shareUserInfoState = MutableStateFlow(ShareUserInfo(null))

    val shareUserInfoViewState: StateFlow<ShareUserInfo> = shareUserInfoState.asStateFlow()

    /**
     * At most one pending auto-hide timer is kept here, because each new timer cancels the
     * previous one.
     */
    private var hideJob: Job? = null

    init {
        // StateFlow emits the current value and then only values unequal to the last one, so
        // re-sending an equal info does not restart the timer.
        viewModelScope.launch {
            shareUserInfoState.collect {
                if (it.userName() != null) {
                    delayToHideShareUserInfo()
                }
            }
        }
    }

    /**
     * Passes the activity to the use case. The flows requested later come from that use case.
     */
    fun bindActivity(fragmentActivity: FragmentActivity) {
        shareInfoLabelUseCase.bindActivity(fragmentActivity)
    }

    fun sendIntent(intent: IShareInfoLabelIntent) {
        ZmLog.e(TAG, "[sendIntent] intent:$intent")
        when (intent) {
            is WaitingIntent -> handleWaitingIntent(intent)

            is ShareUserIntent -> handleShareUserIntent(intent)
        }
    }

    private fun handleWaitingIntent(intent: WaitingIntent) {
        when (intent) {
            is WaitingIntent.Enter, WaitingIntent.Leave -> {
                observeWaitingInfo()
                observeShareUserInfo()
            }
        }
    }

    private fun handleShareUserIntent(intent: ShareUserIntent) {
        when (intent) {
            is ShareUserIntent.Start -> {
                observeWaitingInfo()
                observeShareUserInfo()
            }

            is ShareUserIntent.Update -> {
                // shouldHide clears the label at once, and any other update re-reads the live
                // share-user flow.
                if (intent.shouldHide()) {
                    hideShareUserInfo()
                } else {
                    observeShareUserInfo()
                }
            }

            is ShareUserIntent.Dismiss -> {
                // Dropping the reference first keeps hideShareUserInfo from cancelling the timer
                // coroutine that sent this Dismiss.
                hideJob = null
                hideShareUserInfo()
            }
        }
    }

    private fun observeShareUserInfo() {
        val flow = shareInfoLabelUseCase.shareUserInfoFlow()
        processShareUserInfoData(flow)
    }

    private fun observeWaitingInfo() {
        val flow = shareInfoLabelUseCase.waitingInfoFlow()
        processWaitingInfoData(flow)
    }

    private fun hideShareUserInfo() {
        // 取消隐藏
        hideJob?.cancel()
        hideJob = null
        // The replacement values go through processShareUserInfoData like live data, so a null
        // name there also clears the timer.
        val flow = shareInfoLabelUseCase.emptyShareUserInfoFlow()
        processShareUserInfoData(flow)
    }

    private fun processWaitingInfoData(flow: Flow<WaitingInfo>) {
        viewModelScope.launch {
            flow.collect { info ->
                waitingInfoState.update { info }
            }
        }
    }

    private fun processShareUserInfoData(flow: Flow<ShareUserInfo>) {
        viewModelScope.launch {
            flow.collect { info ->
                if (info.userName() == null) {
                    // 取消隐藏
                    hideJob?.cancel()
                    // A null name means the label is already blank, so a pending hide has nothing
                    // left to do.
                    hideJob = null
                }
                // A non-null name published here wakes the init watcher, which restarts the 5 s
                // timer.
                shareUserInfoState.update { info }
            }
        }
    }

    // 5s 后发送 隐藏 意图
    private suspend fun delayToHideShareUserInfo() {
        // 取消前面的隐藏
        hideJob?.cancel()
        // The timer uses the public sendIntent path, so the auto-hide is logged and handled like a
        // Dismiss sent from outside.
        hideJob = viewModelScope.launch {
            delay(HIDE_DELAY_MS)
            sendIntent(ShareUserIntent.Dismiss)
        }
    }

    companion object {
        private const val TAG = "ShareInfoLabelViewModel"

        private const val HIDE_DELAY_MS = 5_000L

        /**
         * Returns null when the fragment has no activity. The ViewModel is scoped to the fragment,
         * and the factory is used only when no instance exists yet.
         */
        fun Fragment.from(): ShareInfoLabelViewModel? {
            return activity?.let {
                ViewModelProvider(this, ShareInfoLabelViewModelFactory(it))[ShareInfoLabelViewModel::class.java]
            }
        }
    }
}
