/*
 * Hosts two child pages, a blank page and a meeting scene, and switches between them with Compose
 * navigation driven by the controller's current route. The start destination is read from the
 * controller once and kept across recompositions. A route change from the controller hides the
 * outgoing page, shows the incoming one and navigates. The destination listener then writes the
 * route back to the controller and passes the matching page to showPage. When the navigation
 * controller leaves composition, the controller's route is reset to null.
 */
package us.zoom.component.businessline.meeting.business.page.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import us.zoom.component.businessline.meeting.business.controller.root.ZmMeetingRootPageController
import us.zoom.component.businessline.meeting.business.page.ZmBlankPage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmMeetingScenePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ComposeHost
import us.zoom.proguard.ZmBusinessLine
import us.zoom.proguard.ZmLog

class ZmMeetingRootPage(
    private val controller: ZmMeetingRootPageController,
    private val host: ComposeHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmMeetingRootPage"

        val BLANK_ROUTE = "meeting_root_blank"

        val SCENE_ROUTE = "meeting_root_scene"
    }

    init {
        // Pages are built once, at construction, and keyed by route string, so each route always
        // renders the same page instance; a route absent from this map renders nothing.
        pages = mutableMapOf<String, ZmAbsComposePage>().apply {
            put(
                BLANK_ROUTE, ZmBlankPage(
                    ZmBusinessLine.controllers().blankPageController(),
                    host,
                    this@ZmMeetingRootPage,
                )
            )
            put(
                SCENE_ROUTE, ZmMeetingScenePage(
                    ZmBusinessLine.controllers().meetingScenePageController(),
                    host,
                    this@ZmMeetingRootPage,
                )
            )
        }
    }

    @Composable
    override fun renderContent() {
        super.renderContent()
        val navController = rememberNavController()
        // Remembering the first value keeps later route changes from altering the graph's start
        // destination; those changes go through navigate below instead.
        NavHost(navController = navController, startDestination = remember {
            controller.currentRoute.value
        }) {
            composable(BLANK_ROUTE) {
                pages?.get(BLANK_ROUTE)?.renderContent()
            }
            composable(SCENE_ROUTE) {
                pages?.get(SCENE_ROUTE)?.renderContent()
            }
        }

        // The constant key starts this collector once and keeps it running until the composable
        // leaves composition.
        LaunchedEffect(true) {
            controller.currentRoute.collect { newRoute ->
                val oldRoute = navController.currentDestination?.route
                // The listener writes each destination back to the controller, so this check stops
                // that echoed route from navigating to the page already shown.
                if (oldRoute != newRoute) {
                    pages?.get(oldRoute)?.onHide()
                    pages?.get(newRoute)?.onShow()
                    navController.navigate(newRoute)
                }
            }
        }

        DisposableEffect(navController) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                ZmLog.i(TAG, "onDestinationChanged called, route=${destination.route}")
                controller.setCurrentRoute(destination.route)
                val activePage = pages?.get(destination.route)
                showPage(activePage)
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose {
                controller.setCurrentRoute(null)
                navController.removeOnDestinationChangedListener(listener)
            }
        }
    }
}
