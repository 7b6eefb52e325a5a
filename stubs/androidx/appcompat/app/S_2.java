// Stand-in: the shrunk name of AppCompat's twilight (day/night) state.
package androidx.appcompat.app;

/** The day/night state a twilight check fills. */
public class S_2 {
}
