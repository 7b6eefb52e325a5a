// Stand-in: an invented name of the social SDK's rule file: one "key=value" a line.
package rules;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

/** The rules read from a file. */
public class RuleSet {
    public final HashMap<String, String> rules;

    public RuleSet(HashMap<String, String> rules) {
        this.rules = rules;
    }

    public static HashMap<String, String> load(File file) throws IOException {
        HashMap<String, String> rules = new HashMap<>();
        for (String line : Files.readAllLines(file.toPath())) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                rules.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return rules;
    }
}
