/*
 * Splits the app's memory budget among an array pool, a bitmap pool and a memory cache. The split
 * depends on the device's memory class, whether it is a low-RAM device, and screen size in pixels.
 */
package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final int arrayPoolSizeBytes;
    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    public MemorySizeCalculator(ScreenDimensions screenDimensions) {
        Context context = screenDimensions.context;
        ActivityManager activityManager = screenDimensions.activityManager;
        this.arrayPoolSizeBytes = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        // The total budget is memoryClass MB times 0.4, or times 0.33 on low-RAM devices; e.g. 256
        // MB × 0.4 ≈ 102.4 MB.
        int round = Math.round(((float)(1048576 * activityManager.getMemoryClass())) * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        DisplayMetrics displayMetrics = (DisplayMetrics) screenDimensions.displayMetrics.delegate;
        // Bytes for one full screen at 4 bytes per pixel; e.g. 1080 × 1920 × 4 = 8,294,400.
        float widthPixels = (float) (displayMetrics.widthPixels * displayMetrics.heightPixels * 4);
        float scale = screenDimensions.bitmapPoolScale;
        int round2 = Math.round(scale * widthPixels);
        int round3 = Math.round(widthPixels * 2.0f);
        int i = round - this.arrayPoolSizeBytes;
        // If two screens for the pool plus scale screens for the cache fit in what is left after
        // the array pool, both are used as is. Otherwise the remainder is split in the ratio 2 :
        // scale.
        if (round3 + round2 <= i) {
            this.bitmapPoolSize = round3;
            this.memoryCacheSize = round2;
        } else {
            // E.g. a remainder of 60 MB with scale 4 gives 10 MB per share, so a 20 MB pool and a
            // 40 MB cache.
            float sizePerScreen = ((float) i) / (2.0f + scale);
            this.bitmapPoolSize = Math.round(sizePerScreen * 2.0f);
            this.memoryCacheSize = Math.round(sizePerScreen * scale);
        }
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(context, (long) this.bitmapPoolSize);
            Formatter.formatFileSize(context, (long) this.memoryCacheSize);
            Formatter.formatFileSize(context, (long) this.arrayPoolSizeBytes);
            Formatter.formatFileSize(context, (long) round);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }
}
