// Stand-in: the invented name of the app's response-cache cleaner: cached responses are kept in SharedPreferences "api_cache".
package helpers;

import android.content.Context;

/** Removes cached responses. */
public class CacheCleaner {
    final Context context;

    public CacheCleaner(Context context) {
        this.context = context;
    }

    public void remove(String key) {
        context.getSharedPreferences("api_cache", Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
