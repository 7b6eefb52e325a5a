// Stand-in: the invented name of a fragment a callback names in its text.
package app.state;

/** A fragment's holder. */
public class HostFragment {
}
