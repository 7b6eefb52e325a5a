// Stand-in: the invented name of the HTTP client's connection factory settings.
package connection;

import java.util.HashMap;
import java.util.Map;

/** Connection settings by host. */
public class ConnectionFactory {
    public final Map<Object, Object> configs = new HashMap<>();
}
