// Stand-in: an invented name of AndroidX's ActivityCompat permission request, handing on to it.
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Permission requests. */
public final class ApiConfigHolder {
    private ApiConfigHolder() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
