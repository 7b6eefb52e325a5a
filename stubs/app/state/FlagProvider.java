// Stand-in: the invented name of a flag's reader.
package app.state;

/** Reads a flag. */
public interface FlagProvider {
    boolean isFlagSet();
}
