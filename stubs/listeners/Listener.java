// Stand-in: an invented name of the social SDK's rule-file listener.
package listeners;

import java.io.File;

/** Told a downloaded rule file. */
public interface Listener {
    void loadRules(File file);
}
