// Stand-in: an invented name of an image pipeline's configuration as a holder of its producers, settings, storage and helper.
package bindings;

/** A pipeline's parts. */
public class ProgressOverlayBinding {
    public Object main;
    public Object settings;
    public Object storage;
    public Object threadHandoff;
    public Object degraded;
    public Object postprocessedSequence;
    public Object helper;
}
