// Stand-in: the shrunk name of the social SDK's ProfileManager.
package A4;

/** Holds the current profile. */
public class H_2 {
    static final H_2 instance = new H_2();
    public G_2 current;

    public static H_2 f() {
        return instance;
    }

    public void k(G_2 profile, boolean save) {
        current = profile;
    }
}
