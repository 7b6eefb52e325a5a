// Stand-in: an invented name for a shared empty value (the empty string).
package app.providers;

/** The empty string, shared. */
public final class EmptyStringProvider {
    public static final String INSTANCE = "";

    private EmptyStringProvider() {
    }
}
