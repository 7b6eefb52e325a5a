// Stand-in: the invented name of Kotlin's Unit.
package values;

/** Unit, the result of a call that returns nothing. */
public final class UnitValue {
    public static final Object instance = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
