// Stand-in: an invented name of a plain state holder.
package state;

/** Holds a value. */
public class StateHolder {
    public Object value;
}
