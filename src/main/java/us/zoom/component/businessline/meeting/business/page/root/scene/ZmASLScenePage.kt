/*
 * Shows a full-screen placeholder scene for a page built on ASLSceneController. MainPage first
 * composes the base page's content. It then draws a Box that fills the space, with a set
 * background, and a centered label reading "ASL Page".
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import K0.k_2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import e0.b_2

import k0.r_2

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ASLSceneController
import us.zoom.proguard.PageHost

/**
 * Passes the controller, host and parent page unchanged to ZmAbsComposePage, and the parent page
 * may be null.
 */
class ZmASLScenePage(
    private val controller: ASLSceneController,
    private val host: PageHost,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parentPage) {

    @Composable
    override fun MainPage() {
        // Calling super first keeps whatever the base page composes ahead of this page's own Box.
        super.MainPage()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = r_2.c),
            contentAlignment = b_2.a
        ) {
            // The text is centered inside its bounds and has a fixed 30.sp size.
            Text(
                text = "ASL Page",
                modifier = Modifier.align(b_2.f),
                color = r_2.b,
                fontSize = 30.sp,
                fontWeight = k_2.A,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }

    companion object {
        private const val TAG = "ZmASLScenePage"
    }
}
