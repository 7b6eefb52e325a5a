/*
 * Hosts a nested navigation graph whose destination follows the controller's route flow, with each
 * route mapped to a child page in the inherited pages map. Construction fills that map. MainPage
 * starts the NavHost at the controller's current route and navigates whenever the flow emits a
 * different route. Each destination change is reported back through setCurrentRoute and shows the
 * matching child page, and disposal resets the reported route to null.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ZmComposePageController
import us.zoom.proguard.ZmComposePageHost
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmSubScenePageFactory

class ZmPrimaryScenePage(
    private val controller: ZmComposePageController,
    private val host: ZmComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmPrimaryScenePage"
        val PRIMARY_ROUTE = "primary_subscene_speaker"
    }

    init {
        val allPages = mutableMapOf<String, ZmAbsComposePage>()
        // The sub-scene page gets this page as its parent and is stored under PRIMARY_ROUTE, the
        // one route the NavHost below declares.
        val pSpeakerPage = ZmSubScenePageFactory.createPage(host, this@ZmPrimaryScenePage)
        allPages[PRIMARY_ROUTE] = pSpeakerPage
        pages = allPages
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val navController = rememberNavController()

        // remember reads the flow value once, so the start destination stays fixed across
        // recompositions, and later routes arrive through the collector instead.
        val startRoute = remember { controller.routeFlow.value }

        NavHost(navController, startRoute) {
            composable(PRIMARY_ROUTE) {
                pages?.get(PRIMARY_ROUTE)?.MainPage()
            }
        }

        // Navigate whenever the controller requests a route other than the current one.
        LaunchedEffect(true) {
            controller.routeFlow.collect { route ->
                val currentRoute = navController.currentDestination?.route
                if (currentRoute != route) {
                    // The outgoing child page receives onLeave before the navigation replaces it.
                    pages?.get(currentRoute)?.onLeave()
                    navController.navigate(route)
                }
            }
        }

        // Report destination changes back to the controller and show the matching sub page.
        DisposableEffect(navController) {
            val pageChangeListener = object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    bundle: Bundle?
                ) {
                    ZmLog.log(
                        TAG,
                        "onDestinationChanged called, route=${destination.route}"
                    )
                    // The qualifier is needed because the listener's NavController parameter, also
                    // named controller, shadows the page's field.
                    this@ZmPrimaryScenePage.controller.setCurrentRoute(destination.route)
                    showPage(pages?.get(destination.route))
                }
            }

            navController.addOnDestinationChangedListener(pageChangeListener)

            onDispose {
                // Resetting to null tells the controller that no destination is shown once this
                // composition leaves.
                controller.setCurrentRoute(null)
                navController.removeOnDestinationChangedListener(pageChangeListener)
            }
        }
    }
}
