// Stand-in: the shrunk name of the social SDK's user settings: automatic event logging is off.
package A4;

/** User settings. */
public final class L_2 {
    private L_2() {
    }

    public static boolean c() {
        return false;
    }
}
