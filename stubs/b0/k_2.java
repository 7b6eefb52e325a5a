// Stand-in: the shrunk name of the saveable-state registry (Compose runtime), which keeps value providers by key.
package b0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.HeaderBinding;
import kotlin.jvm.functions.Function0;

/** c holds the providers registered under each key. */
public final class k_2 {
    public final Map<String, List<Function0<?>>> c = new HashMap<>();

    /** Registers a provider under the key; the returned entry's unregister() removes it again. */
    public HeaderBinding a(String key, Function0<?> provider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        c.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return new HeaderBinding(this, key, provider, 1);
    }
}
