// Stand-in: the shrunk name of Glide's LifecycleListener.
package m4;

/** Told on start. */
public interface g_2 {
    void onStart();
}
