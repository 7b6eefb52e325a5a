package us.zoom.component.businessline.meeting.business.page

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost
import us.zoom.proguard.ZmComposePageController

/** A page that draws nothing: the meeting root's blank route and the blank scene. */
class ZmBlankPage(controller: ZmComposePageController, host: PageHost, parent: ZmAbsComposePage?) :
    ZmAbsComposePage(controller, host, parent)
