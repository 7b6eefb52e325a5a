/*
 * Shows a full-screen placeholder scene for a page built on GallerySceneController. MainPage first
 * composes the base page's content. It then draws a filling Box with its own background and a
 * centered label reading "Gallery Page".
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
import us.zoom.proguard.GallerySceneController
import us.zoom.proguard.PageHost

/**
 * Forwards the controller, host and nullable parent page unchanged to ZmAbsComposePage.
 */
class ZmGalleryScenePage(
    private val controller: GallerySceneController,
    private val host: PageHost,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parentPage) {

    @Composable
    override fun MainPage() {
        // The base content is composed before this page's Box.
        super.MainPage()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = r_2.h),
            contentAlignment = b_2.a
        ) {
            // The label is centered and sized at 30.sp.
            Text(
                text = "Gallery Page",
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
        private const val TAG = "ZmGalleryScenePage"
    }
}
