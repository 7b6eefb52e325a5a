// Stand-in: the shrunk name of the social SDK's crash-report feature callback.
package H3;

/** Sets up crash reports when the feature is on. */
public class f_2 implements com.facebook.internal.a0_2 {
    public f_2(int kind) {
    }

    @Override
    public void o(boolean enabled) {
    }
}
