// Stand-in: the invented name of Compose's MutableState.
package state;

/** A value holder. */
public class MutableValue {
    public Object value;
}
