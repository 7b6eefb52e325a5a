// Stand-in: the shrunk name of Compose's animateDecay (the Compose runtime is not rebuilt): the decay ends at once.
package A;

/** Decay animations. */
public final class n_2 {
    private n_2() {
    }

    public static Object a(z.w0_2 scope, float offset, x.d_2 state, x.v_2 spec, e_2 stepHandler, i completion) {
        return kotlin.Unit.INSTANCE;
    }
}
