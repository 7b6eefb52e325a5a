// Stand-in: the meeting SDK's route request ("fiche") passed along its interceptor chain.
package us.zoom.bridge.core;

/** A route request: its path. */
public class Fiche {
    public final String path;

    public Fiche(String path) {
        this.path = path;
    }
}
