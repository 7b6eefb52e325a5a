// Stand-in: the shrunk name of Compose's DecayAnimationSpec.
package x;

/** How a fling decays. */
public interface v_2 {
}
