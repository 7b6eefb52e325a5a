// Stand-in: the shrunk name of the image loader's network observer interface.
package a3;

/** Tells whether the device is online (f) until it is shut down. */
public interface e_2 {
    boolean f();

    void shutdown();
}
