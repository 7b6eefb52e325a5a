package us.zoom.component.clientbase.uicore.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import us.zoom.proguard.PageHost
import us.zoom.proguard.ZmComposePageController

/**
 * Base of the SDK's Compose pages. A page draws MainPage through renderContent, holds its routed sub pages (pages) or
 * its children (childMap), knows which child is active, and whether it is shown.
 */
abstract class ZmAbsComposePage(
    controller: ZmComposePageController,
    host: PageHost,
    parent: ZmAbsComposePage?
) {
    var pages: MutableMap<String, ZmAbsComposePage>? = null
    var childMap: Map<String, ZmAbsComposePage>? = null
    var activeChild: ZmAbsComposePage? = null

    /** Shown between onShow and onHide or onLeave. */
    var isShown = false
        private set

    @Composable
    open fun renderContent() {
        MainPage()
    }

    @Composable
    open fun MainPage() {
    }

    /** Drops what the page holds; its sub pages and children do the same. */
    open fun onRequestClear() {
        pages?.values?.forEach { it.onRequestClear() }
        childMap?.values?.forEach { it.onRequestClear() }
    }

    open fun onShow() {
        isShown = true
    }

    open fun onHide() {
        isShown = false
    }

    open fun onLeave() {
        isShown = false
    }

    /** Makes the page the active child (null: none). */
    fun showPage(page: ZmAbsComposePage?) {
        activeChild = page
    }

    companion object {
        /** True inside a page that is not the current one (a pager's side page). */
        val LocalIsPageInactive = staticCompositionLocalOf { false }
    }
}
