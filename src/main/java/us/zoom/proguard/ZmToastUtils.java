/*
 * Shows a short toast on the application context, so callers need no activity; if that context is
 * not yet available, the message is dropped.
 */
package us.zoom.proguard;

import android.content.Context;
import android.widget.Toast;

import us.zoom.libtools.ZmBaseApplication;

/** Shows short toasts on the app's context. */
public final class ZmToastUtils {
    private ZmToastUtils() {
    }

    public static void showToast(String msg) {
        Context context = ZmBaseApplication.getAppContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
