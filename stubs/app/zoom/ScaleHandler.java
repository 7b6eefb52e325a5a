// Stand-in: the invented name of a scale-gesture listener type.
package app.zoom;

/** Handles scale gestures. */
public interface ScaleHandler {
}
