// Stand-in: an invented name for a shared empty value (Kotlin's empty map).
package app.providers;

import java.util.Map;

/** The empty map, shared. */
public final class EmptyMapProvider {
    public static final Map<Object, Object> INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapProvider() {
    }
}
