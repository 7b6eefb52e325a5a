// Stand-in: an invented name of the social SDK's model rule: its prefix, id and source; register() files its callback under a key.
package rules;

import java.util.HashMap;
import java.util.Map;

/** A downloaded rule. */
public class Rule {
    public static final Map<String, Object> registered = new HashMap<>();
    public final String prefix;
    public final String id;
    public final Object source;

    public Rule(String prefix, String id, Object source) {
        this.prefix = prefix;
        this.id = id;
        this.source = source;
    }

    public static void register(Object source, String key, Object callback) {
        registered.put(key, callback);
    }
}
