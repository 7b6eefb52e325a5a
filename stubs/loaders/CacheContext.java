// Stand-in: an invented name of Lottie's network cache's context holder.
package loaders;

import android.content.Context;

/** The application context the cache lives under. */
public class CacheContext {
    public final Context appContext;

    public CacheContext(Context appContext) {
        this.appContext = appContext;
    }
}
