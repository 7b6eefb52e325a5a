/*
 * Shows a tip banner across the top of a full-screen box whenever the controller's UI state holds
 * a message resource id, and shows nothing when that id is null. The state flow is collected with
 * lifecycle awareness, so the page recomposes on each new state while the host lifecycle is
 * active.
 */
package us.zoom.component.businessline.meeting.business.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.business.controller.ZmMeetingTipPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.proguard.ComposeHost
import us.zoom.uinova.compose.BaseTips

class ZmMeetingTipPage(
    private val controller: ZmMeetingTipPageController,
    private val host: ComposeHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {

        private const val TAG = "ZmMeetingTipPage"
    }

    @Composable
    override fun renderContent() {
        super.renderContent()
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Collection pauses while the lifecycle is below started, so a state that arrives then
            // is drawn only once the lifecycle resumes.
            val uiState by controller.uiState.collectAsStateWithLifecycle()
            // A null id leaves the tip out of composition entirely rather than drawing an empty
            // banner.
            uiState.messageRes?.let {
                showMeetingStatusTip(Modifier.fillMaxWidth().align(Alignment.TopCenter), it)
            }
        }
    }

    @Composable
    private fun showMeetingStatusTip(modifier: Modifier = Modifier, messageRes: Int) {
        // The text and both colours are resolved at composition time from the current resources
        // and Prism theme.
        BaseTips(
            modifier,
            stringResource(messageRes),
            LocalZMPrismColors.current.tipContentColor,
            LocalZMPrismColors.current.tipBackgroundColor,
        ) { }
    }
}
