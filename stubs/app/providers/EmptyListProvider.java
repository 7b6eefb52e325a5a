// Stand-in: an invented name for a shared empty value (Kotlin's empty list).
package app.providers;

import java.util.List;

/** The empty list, shared. */
public final class EmptyListProvider {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListProvider() {
    }
}
