/*
 * Gathers the context, ActivityManager and display metrics that MemorySizeCalculator reads, plus a
 * scale counted in screens.
 */
package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.screens.MultiHandler;

public final class ScreenDimensions {
    /**
     * The default scale is 4 screens below API 26 and 1 screen otherwise.
     */
    public static final int DEFAULT_SCALE = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public float bitmapPoolScale = ScreenDimensions.DEFAULT_SCALE;
    public final Context context;
    public final MultiHandler displayMetrics;
    public final ActivityManager activityManager;

    public ScreenDimensions(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.displayMetrics = new MultiHandler(context.getResources().getDisplayMetrics(), 15);
        // On API 26 and up, low-RAM devices get scale 0, which leaves MemorySizeCalculator's
        // memory cache at 0 bytes in both branches of its split.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.bitmapPoolScale = 0.0f;
        }
    }
}
