// Stand-in for the SDK's chat client, which can't be had: its connection is the meeting service's.
package us.zoom.zmsg.ptapp.trigger;

import us.zoom.sdk.InMeetingService;

/** The chat connection; pushes are redundant while it is up. */
public class ZoomMessenger {
    /** Up while this device is in a meeting (the stand-in's only live connection). */
    public boolean isConnectionGood() {
        return InMeetingService.getInstance().isInMeeting();
    }
}
