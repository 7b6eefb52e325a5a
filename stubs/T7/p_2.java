// Stand-in: the shrunk name of kotlin.Unit.
package T7;

/** Kotlin's Unit. */
public final class p_2 {
    /** The Unit instance. */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}
