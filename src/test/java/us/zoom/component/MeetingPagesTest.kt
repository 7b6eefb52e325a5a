/*
 * Drives the meeting's Compose pages inside a Robolectric activity and checks them through
 * ComposeScreen's semantics reads. Each test builds a page around its controller and a ComposeHost
 * bound to the same activity. It installs the page either through the host or by calling MainPage
 * directly in setContent, then changes the controller or the content. It calls settle before every
 * assertion so recomposition, effects and pager scrolling have run. Assertions cover the texts
 * shown, which child a page reports as active, the shown flags of routed pages and the fragment
 * the driver scene manages.
 */
package us.zoom.component

import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.ComposeScreen
import us.zoom.component.businessline.meeting.business.controller.ZmMeetingTipPageController
import us.zoom.component.businessline.meeting.business.controller.root.ZmMeetingRootPageController
import us.zoom.component.businessline.meeting.business.page.ZmMeetingTipPage
import us.zoom.component.businessline.meeting.business.page.root.ZmMeetingRootPage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmASLScenePage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmDriverScenePage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmGalleryScenePage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmMeetingScenePage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmPrimaryScenePage
import us.zoom.proguard.ComposeHost
import us.zoom.proguard.ZmBusinessLine
import us.zoom.proguard.ZmComposePageController

@RunWith(RobolectricTestRunner::class)
class MeetingPagesTest {
    private val screen = ComposeScreen()
    /**
     * Declared after screen, so property initialisation order gives the host the activity that
     * screen has already set up.
     */
    private val host = ComposeHost(screen.activity)

    @After
    fun close() = screen.close()

    /** The scene controller is the business line's one: each test starts from the primary scene, ASL off. */
    private fun sceneController() = ZmBusinessLine.controllers().meetingScenePageController().apply {
        // The controller comes from ZmBusinessLine.controllers() rather than being built per test,
        // so its ASL flag and selected scene are put back before use.
        if (sceneUiStateFlow().value) toggleAsl()
        updateSelectedScene(ZmMeetingScenePage.PRIMARY_SCENE_KEY)
    }

    @Test
    fun rootPageFollowsTheControllerRouteHidingTheOldPageAndClearsItOnLeaving() {
        // Called only for that reset; the root page's scene route shows the scene controls, whose
        // "switch scene" label is asserted below.
        sceneController()
        val controller = ZmMeetingRootPageController()
        val root = ZmMeetingRootPage(controller, host, null)
        host.setContent(root)
        screen.settle()
        // Both routes are expected in pages after the first composition, hence the non-null
        // assertions.
        val scene = root.pages!![ZmMeetingRootPage.SCENE_ROUTE]!!
        val blank = root.pages!![ZmMeetingRootPage.BLANK_ROUTE]!!
        assertTrue("switch scene" in screen.texts())
        assertSame(scene, root.activeChild)

        // Marks the scene shown first, so the route change below can be seen to clear isShown on
        // the page it replaces.
        scene.onShow()
        controller.setCurrentRoute(ZmMeetingRootPage.BLANK_ROUTE)
        screen.settle()
        assertFalse(scene.isShown)
        assertTrue(blank.isShown)
        assertSame(blank, root.activeChild)
        // The blank route shows no text at all.
        assertEquals(emptyList<String>(), screen.texts())

        // Replacing the content disposes the root page; afterwards the controller is expected back
        // on SCENE_ROUTE although BLANK_ROUTE was set.
        screen.activity.setContent { }
        screen.settle()
        assertEquals(ZmMeetingRootPage.SCENE_ROUTE, controller.currentRoute.value)
    }

    @Test
    fun tipShowsTheControllerMessageUntilItIsCleared() {
        val controller = ZmMeetingTipPageController()
        host.setContent(ZmMeetingTipPage(controller, host, null))
        screen.settle()
        assertEquals(emptyList<String>(), screen.texts())
        // Takes a string resource id; android.R.string.ok resolves to "OK" in the framework
        // resources, and passing null removes the tip.
        controller.showTip(android.R.string.ok)
        screen.settle()
        assertEquals(listOf("OK"), screen.texts())
        controller.showTip(null)
        screen.settle()
        assertEquals(emptyList<String>(), screen.texts())
    }

    @Test
    fun scenePagerScrollsToTheSelectedSceneAndMakesItTheActiveChild() {
        val controller = sceneController()
        val page = ZmMeetingScenePage(controller, host, null)
        host.setContent(page)
        screen.settle()
        // Before any selection change the primary scene is the active child and the gallery label
        // is absent from the tree.
        assertSame(page.childMap!![ZmMeetingScenePage.PRIMARY_SCENE_KEY], page.activeChild)
        assertFalse("Gallery Page" in screen.texts())

        controller.updateSelectedScene(ZmMeetingScenePage.GALLERY_SCENE_KEY)
        // Settling lets the pager's scroll to the newly selected scene finish before its label and
        // the active child are read.
        screen.settle()
        assertTrue("Gallery Page" in screen.texts())
        assertSame(page.childMap!![ZmMeetingScenePage.GALLERY_SCENE_KEY], page.activeChild)
    }

    @Test
    fun sceneButtonsSwitchTheSceneAndToggleTheAslScene() {
        val controller = sceneController()
        host.setContent(ZmMeetingScenePage(controller, host, null))
        screen.settle()
        // From primary the switch moves to gallery, the next entry in the scene list.
        screen.click("switch scene")
        assertEquals(ZmMeetingScenePage.GALLERY_SCENE_KEY, controller.sceneStateFlow().value.selectedScene)
        assertTrue("Gallery Page" in screen.texts())

        // Turning ASL on inserts its scene between primary and gallery.
        screen.click("ASL On/Off")
        assertEquals(
            listOf(ZmMeetingScenePage.PRIMARY_SCENE_KEY, ZmMeetingScenePage.ASL_SCENE_KEY, ZmMeetingScenePage.GALLERY_SCENE_KEY),
            controller.sceneStateFlow().value.sceneList
        )
        // from the last scene the switch wraps to the first, two pages back, and stays there
        screen.click("switch scene")
        assertEquals(ZmMeetingScenePage.PRIMARY_SCENE_KEY, controller.sceneStateFlow().value.selectedScene)
        screen.click("ASL On/Off")
        // Turning ASL off drops back to two scenes; the gallery label is still expected in the
        // tree while primary is selected.
        assertEquals(2, controller.sceneStateFlow().value.sceneList.size)
        assertTrue("Gallery Page" in screen.texts())
    }

    @Test
    fun driverSceneAddsItsFragmentDetachesItOnLeavingAndRemovesItOnClear() {
        val page = ZmDriverScenePage(ZmComposePageController(), host, null)
        val fragments = screen.activity.supportFragmentManager
        // Composed straight into the activity, bypassing the host.
        screen.activity.setContent { page.MainPage() }
        screen.settle()
        val fragment = fragments.findFragmentByTag("ZmDriverFragmentTag")!!
        assertFalse(fragment.isDetached)

        // Disposing the content detaches the fragment but keeps it in the fragment manager under
        // the same tag.
        screen.activity.setContent { }
        screen.settle()
        assertTrue(fragment.isDetached)
        screen.activity.setContent { page.MainPage() }
        screen.settle()
        // Composing again reattaches that same instance rather than adding a new one.
        assertSame(fragment, fragments.findFragmentByTag("ZmDriverFragmentTag"))
        assertFalse(fragment.isDetached)

        // Only a clear request removes the fragment from the manager.
        page.onRequestClear()
        screen.settle()
        assertNull(fragments.findFragmentByTag("ZmDriverFragmentTag"))
    }

    @Test
    fun primarySceneShowsTheSpeakerSubPageOfItsRoute() {
        // The controller starts on PRIMARY_ROUTE, so the first composition picks that sub-page and
        // the route is expected to stay unchanged.
        val controller = ZmComposePageController(ZmPrimaryScenePage.PRIMARY_ROUTE)
        val page = ZmPrimaryScenePage(controller, host, null)
        screen.activity.setContent { page.MainPage() }
        screen.settle()
        assertSame(page.pages!![ZmPrimaryScenePage.PRIMARY_ROUTE], page.activeChild)
        assertEquals(ZmPrimaryScenePage.PRIMARY_ROUTE, controller.routeFlow.value)
    }

    @Test
    fun aslAndGalleryScenesShowTheirPlaceholderLabels() {
        // Each placeholder gets a fresh controller; the second setContent replaces the first, so
        // each read sees exactly one label.
        screen.activity.setContent { ZmASLScenePage(ZmComposePageController(), host, null).MainPage() }
        screen.settle()
        assertEquals(listOf("ASL Page"), screen.texts())
        screen.activity.setContent { ZmGalleryScenePage(ZmComposePageController(), host, null).MainPage() }
        screen.settle()
        assertEquals(listOf("Gallery Page"), screen.texts())
    }
}
