// Stand-in: the shrunk name of the social SDK's hashed user-data store (its service is not rebuilt).
package B4;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** User data kept as hashes per key. */
public final class v_2 {
    public static Object a;
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static final Map<String, String> d = new HashMap<>();

    private v_2() {
    }

    /** Loads the stored data once. */
    public static void b() {
        b.set(true);
    }

    /** Normalises a value of this key before it is hashed. */
    public static String c(String key, String value) {
        return value.toLowerCase(Locale.ROOT);
    }
}
