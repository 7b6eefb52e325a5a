package com.belrozo.videobox;

import us.zoom.proguard.ZmSdkState;

/** Whether the meeting parts run in SDK mode (see ZmSdkState). */
public final class SdkMode {
    private SdkMode() {
    }

    public static boolean isSDKMode() {
        return ZmSdkState.getInstance().isSdkMode();
    }
}
