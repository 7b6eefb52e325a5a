package us.zoom.proguard;

import androidx.fragment.app.Fragment;

import us.zoom.module.api.meeting.IZmMeetingService;

/** The meeting module's service: in SDK mode the host app's SDK exports whiteboard files. */
public final class ZmMeetingServiceImpl implements IZmMeetingService {
    @Override
    public boolean exportWhiteboardFileBySDK(Fragment fragment) {
        return ZmSdkState.getInstance().isSdkMode();
    }
}
