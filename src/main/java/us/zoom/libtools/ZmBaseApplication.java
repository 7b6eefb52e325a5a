package us.zoom.libtools;

import android.content.Context;

import com.tornevo.core.Appx;

/** The SDK's handle on the running application. */
public final class ZmBaseApplication {
    private ZmBaseApplication() {
    }

    public static Context getAppContext() {
        return Appx.instance;
    }
}
