package us.zoom.component.businessline.meeting.business.controller

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.proguard.ZmComposePageController

/** The meeting status tip's state: the string it shows, or null for none. */
data class ZmMeetingTipUiState(val messageRes: Int? = null)

/** Controls the meeting status tip. */
class ZmMeetingTipPageController : ZmComposePageController() {
    private val state = MutableStateFlow(ZmMeetingTipUiState())
    val uiState: StateFlow<ZmMeetingTipUiState> = state.asStateFlow()

    /** Shows the tip with this string, or hides it (null). */
    fun showTip(messageRes: Int?) {
        state.value = ZmMeetingTipUiState(messageRes)
    }
}
