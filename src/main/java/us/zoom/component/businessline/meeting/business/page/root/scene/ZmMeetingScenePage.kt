/*
 * Shows a swipeable set of meeting scene pages and keeps the pager's page and the controller's
 * selected scene in step in both directions. The init block builds one child page per scene key.
 * MainPage collects the controller's scene state and animates the pager when the selected scene
 * differs from where the pager is heading. It writes each newly settled page back as activeChild
 * and through updateSelectedScene. The page order comes from state.sceneList, whose entries are
 * looked up in childMap, while a dot indicator and two buttons that call toggleAsl and switchScene
 * sit over the bottom of the pager.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.abs
import us.zoom.component.businessline.meeting.business.page.ZmBlankPage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.widgets.button.ButtonColors
import us.zoom.prism.compose.widgets.button.ButtonSizes
import us.zoom.prism.compose.widgets.button.ZMPrismButton
import us.zoom.proguard.ZmComposePageHost
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmMeetingControllerProvider
import us.zoom.proguard.ZmMeetingSceneController

/**
 * Compose实现的会议主场景页面，处理多种场景切换
 */
class ZmMeetingScenePage(
    private val controller: ZmMeetingSceneController,
    private val host: ZmComposePageHost,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parentPage) {

    /**
     * These keys are the childMap keys, and the entries of the controller's sceneList are matched
     * against them. A scene the controller lists under any other string has no child page and
     * draws nothing.
     */
    companion object {
        private const val TAG = "ZmMeetingScenePage"

        // 场景类型常量
        val BLANK_SCENE_KEY = "meeting_mainscene_blank"
        val DRIVER_SCENE_KEY = "meeting_mainscene_driver"
        val PRIMARY_SCENE_KEY = "meeting_mainscene_primary"
        val ASL_SCENE_KEY = "meeting_mainscene_asl"
        val GALLERY_SCENE_KEY = "meeting_mainscene_gallery"
    }

    /**
     * Each child is created once per scene page, gets its controller from the provider and takes
     * this page as its parent. Insertion order does not decide page order, which comes only from
     * sceneList.
     */
    init {
        // 初始化所有可用场景
        childMap = LinkedHashMap<String, ZmAbsComposePage>().apply {
            put(BLANK_SCENE_KEY, ZmBlankPage(ZmMeetingControllerProvider.sceneControllers().blankPageController(), host, this@ZmMeetingScenePage))
            put(DRIVER_SCENE_KEY, ZmDriverScenePage(ZmMeetingControllerProvider.sceneControllers().driverSceneController(), host, this@ZmMeetingScenePage))
            put(PRIMARY_SCENE_KEY, ZmPrimaryScenePage(ZmMeetingControllerProvider.sceneControllers().primarySceneController(), host, this@ZmMeetingScenePage))
            put(ASL_SCENE_KEY, ZmASLScenePage(ZmMeetingControllerProvider.sceneControllers().aslSceneController(), host, this@ZmMeetingScenePage))
            put(GALLERY_SCENE_KEY, ZmGalleryScenePage(ZmMeetingControllerProvider.sceneControllers().gallerySceneController(), host, this@ZmMeetingScenePage))
        }
    }

    /**
     * Recomposes on every emission of either flow. collectAsStateWithLifecycle collects only while
     * the lifecycle is at least STARTED, by default.
     */
    @Composable
    override fun MainPage() {
        super.MainPage()

        // Data
        val sceneUiState by controller.sceneUiStateFlow().collectAsStateWithLifecycle()
        // Each new state value restarts the first LaunchedEffect below, because that effect is
        // keyed on state.
        val state by controller.sceneStateFlow().collectAsStateWithLifecycle()
        val scenes = state.sceneList
        val selectedScene = state.selectedScene

        // 查找当前选择场景的索引
        val index = scenes.indexOf(selectedScene)
        // An unknown selected scene falls back to page 0. With an empty list the index is -1, so
        // selectedIndex becomes 0, and the effect below finds no target scene and does not scroll.
        val selectedIndex = if (index < 0) {
            ZmLog.w(TAG, "Warning! $selectedScene doesn't exist! scenes=$scenes")
            0
        } else {
            index
        }
        // The long-lived collector reads this, so it sees the current list without being recreated; the
        // pager takes its page count and keys from this composition's list, so the two always agree.
        val updatedScenes by rememberUpdatedState(scenes)

        // 创建PagerState
        val pagerState = rememberPagerState(initialPage = selectedIndex)

        // 监听场景变化
        LaunchedEffect(state, sceneUiState) {
            // This compares against targetPage, not currentPage, so a scroll already heading to
            // the selected scene is not started again. Example: the pager is animating from 0 to 2
            // and selectedIndex is 2, so both scenes match and no second animateScrollToPage is
            // issued.
            val currentScene = state.sceneList.getOrNull(pagerState.targetPage)
            val targetScene = state.sceneList.getOrNull(selectedIndex)
            // A null target, when the list is empty or shorter than the index, skips scrolling.
            if (targetScene != null && currentScene != targetScene) {
                ZmLog.d(TAG, "start changing page, current=$currentScene, target=$targetScene")
                // This suspends until the animation ends. If state changes meanwhile, the effect
                // is cancelled and relaunched with the new index, which interrupts the scroll.
                pagerState.animateScrollToPage(selectedIndex)
            }
        }

        // 监听页面切换
        LaunchedEffect(pagerState) {
            // Keyed on pagerState, so this collector lives as long as the pager and reads the
            // latest list through updatedScenes. snapshotFlow emits only when the settled page
            // actually changes, so a scroll's passing pages are not written back.
            snapshotFlow { pagerState.settledPage }.collect { page ->
                val sceneKey = updatedScenes.getOrNull(page)
                // 页面切换时，设置activeChild
                if (sceneKey != null) {
                    // After this write, if the controller reports this key as selected,
                    // selectedIndex equals the settled page and targetPage. The first effect then
                    // sees no difference and does not scroll back.
                    activeChild = childMap?.get(sceneKey)
                    controller.updateSelectedScene(sceneKey)
                    ZmLog.d(TAG, "page changed: activeChild=$activeChild")
                }
            }
        }

        // 构造页面和指示器
        Box(modifier = Modifier.fillMaxSize()) {
            // 场景内容区的使用HorizontalPager进行横向滑动
            HorizontalPager(
                pageCount = scenes.size,
                state = pagerState,
                pageSpacing = 5.dp,
                userScrollEnabled = true,
                key = { scenes[it] }
            ) { page ->
                // 标记该页是否不是当前页
                CompositionLocalProvider(ZmAbsComposePage.LocalIsPageInactive provides (page != pagerState.currentPage)) {
                    // 渲染对应的场景 (a page whose scene was just removed draws nothing until the pager drops it)
                    updatedScenes.getOrNull(page)?.let { childMap?.get(it) }?.MainPage()
                }
            }

            // 指示器和按钮
            HorizontalPagerIndicator(
                pageCount = updatedScenes.size,
                currentPage = pagerState.currentPage,
                targetPage = pagerState.targetPage,
                currentPageOffsetFraction = pagerState.currentPageOffsetFraction,
                modifier = Modifier.align(Alignment.BottomCenter).padding(vertical = 10.dp)
            )

            // This button, the switch-scene button and the indicator all align to BottomCenter
            // inside the Box. They are stacked by bottom padding of 120dp, 60dp and 10dp and drawn
            // over the pager.
            ZMPrismButton(
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 120.dp),
                colors = ButtonColors.Primary,
                size = ButtonSizes.Small,
                text = "ASL On/Off",
                onClick = {
                    controller.toggleAsl()
                }
            )

            // Only calls the controller. Any page change reaches the pager through the next
            // sceneStateFlow emission and the first effect.
            ZMPrismButton(
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 60.dp),
                colors = ButtonColors.Primary,
                size = ButtonSizes.Small,
                text = "switch scene",
                onClick = {
                    controller.switchScene()
                }
            )
        }
    }

    /**
     * Draws one dot per page on a translucent pill. Only the current and target dots grow and
     * brighten with the swipe offset; the others stay small and faint.
     */
    @Composable
    private fun HorizontalPagerIndicator(
        pageCount: Int,
        currentPage: Int,
        targetPage: Int,
        currentPageOffsetFraction: Float,
        modifier: Modifier = Modifier,
        indicatorColor: Color = Color.White,
        unselectedIndicatorSize: Dp = 6.dp,
        selectedIndicatorSize: Dp = 8.dp,
        indicatorPadding: Dp = 2.dp
    ) {
        // The height fits the selected dot plus padding on both sides: 2*2 + 8 = 12dp with the
        // defaults.
        val indicatorHeight = indicatorPadding * 2 + selectedIndicatorSize
        Row(
            modifier = modifier
                .wrapContentSize()
                .height(indicatorHeight)
                .background(Color(0x7F000000), CircleShape),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A dot that is neither the current nor the target page keeps 6dp at alpha 0.3, so at
            // most two dots interpolate at once.
            repeat(pageCount) { iteration ->
                val (dotColor, dotSize) = if (currentPage != iteration && targetPage != iteration) {
                    indicatorColor.copy(alpha = 0.3f) to unselectedIndicatorSize
                } else {
                    // 根据滑动偏移在未选中与选中尺寸之间插值
                    val fraction = 1f - abs(currentPage - iteration + currentPageOffsetFraction).coerceIn(0f, 1f)
                    // Fraction is 1 on the settled page and falls toward 0 with swipe distance;
                    // the alpha goes from the other dots' 0.3 to 1 with it.
                    // Example: currentPage=1, offset=0.25: dot 1 gets abs(0.25), so fraction 0.75,
                    // size 6+2*0.75=7.5dp; target dot 2 gets abs(-0.75), so fraction 0.25, size
                    // 6.5dp.
                    indicatorColor.copy(alpha = 0.3f + 0.7f * fraction) to
                        (unselectedIndicatorSize + (selectedIndicatorSize - unselectedIndicatorSize) * fraction)
                }
                // The horizontal padding centres each dot in a square as wide as the row is tall.
                // An unselected dot gets (12-6)/2 = 3dp and a selected one (12-8)/2 = 2dp, so the
                // spacing between dot centres stays 12dp as sizes change.
                Box(
                    modifier = Modifier
                        .padding(horizontal = (indicatorHeight - dotSize) / 2, vertical = dotSize / 4)
                        .size(dotSize)
                        .background(dotColor, CircleShape)
                )
            }
        }
    }
}
