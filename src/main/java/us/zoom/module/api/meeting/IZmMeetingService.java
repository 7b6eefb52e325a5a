package us.zoom.module.api.meeting;

import androidx.fragment.app.Fragment;

/** The meeting module's service, found through ZmServiceManager. */
public interface IZmMeetingService {
    /** True when the SDK's host saves whiteboard exports, so no storage permission is needed here. */
    boolean exportWhiteboardFileBySDK(Fragment fragment);
}
