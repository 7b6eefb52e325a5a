// Stand-in: an invented name of a marker type a dispatcher takes.
package fragments;

/** A handler. */
public interface Handler {
}
