package us.zoom.uicommon.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import us.zoom.libtools.utils.ZmOsUtils;

/** Storage permission checks; from Android Q on, media-store writes need no permission. */
public final class ZmPermissionUIUtils {
    private ZmPermissionUIUtils() {
    }

    /** True when held; otherwise asks the fragment's user for it (result code requestCode) and returns false. */
    public static boolean checkStoragePermission(Fragment fragment, int requestCode) {
        if (hasStoragePermission(fragment.getContext())) {
            return true;
        }
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }

    public static boolean hasStoragePermission(FragmentActivity activity) {
        return hasStoragePermission((Context) activity);
    }

    private static boolean hasStoragePermission(Context context) {
        return ZmOsUtils.isAtLeastQ() || (context != null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }
}
