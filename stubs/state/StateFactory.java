// Stand-in: the invented name of Compose's mutableStateOf.
package state;

/** Makes value holders. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue mutableValueOf(Object value, Object policy) {
        MutableValue state = new MutableValue();
        state.value = value;
        return state;
    }
}
