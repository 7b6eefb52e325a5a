// Stand-in: the invented name of a JSON writer's escape table.
package jsonio;

/** The escape of each ASCII character that needs one. */
public final class JsonEscapes {
    public static final String[] replacements = new String[128];

    static {
        for (int c = 0; c < 32; c++) {
            replacements[c] = String.format("\\u%04x", c);
        }
        replacements['"'] = "\\\"";
        replacements['\\'] = "\\\\";
        replacements['\t'] = "\\t";
        replacements['\b'] = "\\b";
        replacements['\n'] = "\\n";
        replacements['\r'] = "\\r";
        replacements['\f'] = "\\f";
    }

    private JsonEscapes() {
    }
}
