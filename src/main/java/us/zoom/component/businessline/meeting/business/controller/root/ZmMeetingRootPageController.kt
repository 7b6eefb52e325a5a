package us.zoom.component.businessline.meeting.business.controller.root

import kotlinx.coroutines.flow.StateFlow
import us.zoom.proguard.ZmComposePageController

/** Controls the meeting's root page: its route, the meeting's scenes first. */
class ZmMeetingRootPageController : ZmComposePageController("meeting_root_scene") {
    val currentRoute: StateFlow<String> get() = routeFlow
}
