// Stand-in: the shrunk name of Glide's Lifecycle.
package m4;

/** Tells listeners about start and stop. */
public interface f_2 {
    void c(g_2 listener);

    void m(g_2 listener);
}
