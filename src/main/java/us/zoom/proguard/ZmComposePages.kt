package us.zoom.proguard

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.component.businessline.meeting.business.page.ZmBlankPage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmMeetingScenePage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmPrimaryScenePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.ZMPrismTheme

/** What hosts Compose pages: the activity they are drawn in. */
interface PageHost {
    val attachedActivity: FragmentActivity
}

/** A host of Compose pages. */
interface ZmComposePageHost : PageHost

/** Hosts a root page in an activity: draws it in the Prism theme in the given view, else as the activity's content. */
class ComposeHost @JvmOverloads constructor(override val attachedActivity: FragmentActivity, private val view: ComposeView? = null) : ZmComposePageHost {
    fun setContent(page: ZmAbsComposePage) {
        val content = @Composable { ZMPrismTheme { page.renderContent() } }
        if (view != null) view.setContent(content) else attachedActivity.setContent(content = content)
    }
}

/** A page's controller: the route it shows (setting null goes back to the first one). */
open class ZmComposePageController(private val initialRoute: String = "") {
    private val route = MutableStateFlow(initialRoute)
    val routeFlow: StateFlow<String> = route.asStateFlow()

    fun setCurrentRoute(newRoute: String?) {
        route.value = newRoute ?: initialRoute
    }
}

typealias ASLSceneController = ZmComposePageController
typealias DriverSceneController = ZmComposePageController
typealias GallerySceneController = ZmComposePageController

/** The meeting's scenes: which are offered, in order, and the selected one. */
data class ZmMeetingSceneState(val sceneList: List<String>, val selectedScene: String)

/** Controls the meeting's main scenes: selection, switching, and the sign-language (ASL) scene. */
class ZmMeetingSceneController : ZmComposePageController() {
    private val aslOn = MutableStateFlow(false)
    private val state = MutableStateFlow(
        ZmMeetingSceneState(listOf(ZmMeetingScenePage.PRIMARY_SCENE_KEY, ZmMeetingScenePage.GALLERY_SCENE_KEY), ZmMeetingScenePage.PRIMARY_SCENE_KEY)
    )

    /** Whether the ASL scene is on. */
    fun sceneUiStateFlow(): StateFlow<Boolean> = aslOn.asStateFlow()
    fun sceneStateFlow(): StateFlow<ZmMeetingSceneState> = state.asStateFlow()

    fun updateSelectedScene(scene: String) {
        state.value = state.value.copy(selectedScene = scene)
    }

    /** Adds the ASL scene after the primary one, or takes it away (selecting the primary one if it was selected). */
    fun toggleAsl() {
        aslOn.value = !aslOn.value
        val s = state.value
        state.value = if (aslOn.value) {
            s.copy(sceneList = s.sceneList.toMutableList().apply { add(indexOf(ZmMeetingScenePage.PRIMARY_SCENE_KEY) + 1, ZmMeetingScenePage.ASL_SCENE_KEY) })
        } else {
            val selected = if (s.selectedScene == ZmMeetingScenePage.ASL_SCENE_KEY) ZmMeetingScenePage.PRIMARY_SCENE_KEY else s.selectedScene
            ZmMeetingSceneState(s.sceneList - ZmMeetingScenePage.ASL_SCENE_KEY, selected)
        }
    }

    /** Selects the next scene, after the last one the first. */
    fun switchScene() {
        val s = state.value
        updateSelectedScene(s.sceneList[(s.sceneList.indexOf(s.selectedScene) + 1) % s.sceneList.size])
    }
}

/** The meeting's page controllers, one of each. */
class ZmMeetingControllers {
    private val blank = ZmComposePageController()
    private val scene = ZmMeetingSceneController()
    private val driver = ZmComposePageController()
    private val primary = ZmComposePageController(ZmPrimaryScenePage.PRIMARY_ROUTE)
    private val asl = ZmComposePageController()
    private val gallery = ZmComposePageController()

    fun blankPageController() = blank
    fun meetingScenePageController() = scene
    fun driverSceneController() = driver
    fun primarySceneController() = primary
    fun aslSceneController() = asl
    fun gallerySceneController() = gallery
}

/** The meeting business line: its controllers. */
object ZmBusinessLine {
    private val controllers = ZmMeetingControllers()
    fun controllers() = controllers
}

/** The meeting's scene controllers (those of the business line). */
object ZmMeetingControllerProvider {
    fun sceneControllers() = ZmBusinessLine.controllers()
}

/** Makes the primary scene's sub page: the active speaker's (no video can be had here, so a blank page). */
object ZmSubScenePageFactory {
    fun createPage(host: ZmComposePageHost, parent: ZmAbsComposePage): ZmAbsComposePage = ZmBlankPage(ZmComposePageController(), host, parent)
}

/** Makes the driving-mode scene's fragment. */
object DriverFragmentFactory {
    fun create(): Fragment = Fragment()
}
