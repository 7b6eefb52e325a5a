// Stand-in: an invented name for a shared empty value (Kotlin's empty set).
package app.providers;

import java.util.Set;

/** The empty set, shared. */
public final class EmptySetProvider {
    public static final Set<Object> INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySetProvider() {
    }
}
