// Stand-in: the shrunk name of Compose's decay-approach animation interface.
package A;

/** Runs an approach animation from an offset at a velocity. */
public interface b_2 {
    Object c(z.w0_2 scope, float offset, float velocity, e_2 stepHandler, i completion);
}
