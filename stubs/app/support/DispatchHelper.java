// Stand-in: an invented name of the image loader's disk-cache writer: an encoder, its data and options.
package app.support;

/** Writes one value into a disk-cache file: primary encodes secondary with tertiary. */
public class DispatchHelper {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public DispatchHelper(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
