// Stand-in: an invented name of a holder that names its fragment in text.
package fragments;

/** A fragment's holder. */
public class FragmentHolder {
}
