// Stand-in: the invented name of HandlerCompat.createAsync; hands on to it.
package threads;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

/** Makes handlers. */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler createHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
