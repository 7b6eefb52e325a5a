package com.belrozo.videobox;

import android.content.Context;

import us.zoom.libtools.ZmBaseApplication;

/** The SDK's view of the running application: hands out its context. */
public final class VideoBoxApplication {
    private VideoBoxApplication() {
    }

    public static Context getNonNullSelfInstance() {
        return ZmBaseApplication.getAppContext();
    }

    public static Context getNonNullInstance() {
        return ZmBaseApplication.getAppContext();
    }
}
