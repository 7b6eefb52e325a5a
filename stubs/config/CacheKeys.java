// Stand-in: the invented name of the list of the app's cached-response keys.
package config;

import java.util.ArrayList;

/** The keys under which API responses are cached. */
public final class CacheKeys {
    public static final ArrayList<String> keys = new ArrayList<>();

    private CacheKeys() {
    }
}
