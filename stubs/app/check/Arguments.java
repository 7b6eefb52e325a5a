// Stand-in: the invented name of the HTTP client's argument checks; hands on to them.
package app.check;

import org.apache.http.util.Args;

/** Argument checks. */
public final class Arguments {
    private Arguments() {
    }

    /** Throws IllegalArgumentException naming the argument when it is null. */
    public static <T> T notNull(T argument, String name) {
        return Args.notNull(argument, name);
    }
}
